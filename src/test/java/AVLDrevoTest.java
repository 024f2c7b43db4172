import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AVLDrevoTest {

  @Test
  public void demoIzpiseKoncnoDrevoInFaktorje() throws Exception {
    String izpis = Zajem.izpis(() -> AVLDrevo.main(new String[0]));
    String[] konec = izpis.substring(izpis.indexOf("KONEC")).split("------------ FAKTORJI");
    assertEquals("      14|   12|         11|      10|         8|6|   5|      3", Zajem.vozli(konec[0]));
    assertEquals("      0|   1|         0|      0|         0|-1|   1|      0", Zajem.vozli(konec[1]));
  }
}
