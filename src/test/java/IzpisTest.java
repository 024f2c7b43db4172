/*
 * Inserts 1 and 2 into each of the three tree kinds and checks that Izpis prints them sideways.
 * The right subtree is printed above its node, three spaces per level, with "-" for an empty
 * subtree. izpisF prints AVL factors in the same layout.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IzpisTest {

  @Test
  public void izpiseDrevesaFaktorjeInBarve() throws Exception {
    Drevo drevo = new Drevo();
    AVLDrevo avl = new AVLDrevo();
    RCDrevo rcd = new RCDrevo();
    for (int podatek = 1; podatek <= 2; podatek++) {
      drevo.vstaviVDrevo(podatek);
      avl.vstavi(podatek);
      rcd.vstavi(podatek);
    }
    String postrani = "      -\n   2\n      -\n1\n   -\n";
    assertEquals(postrani, Zajem.izpis(() -> Izpis.izpis(drevo, "")));
    assertEquals(postrani, Zajem.izpis(() -> Izpis.izpis(avl, "")));
    assertEquals(postrani, Zajem.izpis(() -> Izpis.izpis(rcd, "")));
    // Root 1 has factor -1 because its right side is one level deeper.
    assertEquals("      -\n   0\n      -\n-1\n   -\n", Zajem.izpis(() -> Izpis.izpisF(avl, "")));
    // izpisB prints true for the red child 2 and false for the black root.
    assertEquals("      -\n   true\n      -\nfalse\n   -\n", Zajem.izpis(() -> Izpis.izpisB(rcd, "")));
    assertEquals("-\n", Zajem.izpis(() -> Izpis.izpis(new Drevo(), "")));
  }
}
