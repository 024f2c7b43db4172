/*
 * Tests the red-black tree RCDrevo, built with vstavi, and checks each result with preveri.
 * preveri asserts the root is not red, every parent link, that no red node has a red parent, and
 * equal black counts on both sides of each node, then returns the in-order contents. The cases
 * cover the demo's final tree and colours, and removals in several sibling layouts and their
 * mirrors. They also cover duplicates, removal of a missing value, and searching with poisci,
 * naslednik and najvecji.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RCDrevoTest {

  private static RCDrevo zgradi(int... podatki) throws Exception {
    RCDrevo drevo = new RCDrevo();
    for (int podatek : podatki) {
      drevo.vstavi(podatek);
    }
    return drevo;
  }

  /**
   * Preveri lastnosti 2, 4 in 5 ter povezave do oceta; vrne vsebino po vrsti.
   */
  private static List<Integer> preveri(RCDrevo drevo) {
    assertFalse(!drevo.prazno() && drevo.koren().rdec());
    List<Integer> vsebina = new ArrayList<>();
    crnaVisina(drevo.koren(), null, vsebina);
    return vsebina;
  }

  /**
   * A null child counts as black with black height 1, and a node adds 1 only when black, so a
   * black leaf returns 2 and a red leaf returns 1.
   */
  private static int crnaVisina(RCDVozel vozel, RCDVozel oce, List<Integer> vsebina) {
    if (vozel == null) {
      return 1;
    }
    assertSame(oce, vozel.vrnioce());
    // oce is null only at the root, which preveri has already shown is not red, so oce.rdec() is
    // reached only for non-root nodes.
    assertFalse(vozel.rdec() && oce.rdec());
    int levo = crnaVisina(vozel.vrnilevi(), vozel, vsebina);
    vsebina.add(vozel.vrniPodatek());
    assertEquals(levo, crnaVisina(vozel.vrnidesni(), vozel, vsebina));
    return levo + (vozel.rdec() ? 0 : 1);
  }

  @Test
  public void demoIzpiseKoncnoDrevoInBarve() throws Exception {
    String izpis = Zajem.izpis(() -> RCDrevo.main(new String[0]));
    // The printout is split into the tree part and the colour part, where true marks a red node.
    String[] konec = izpis.substring(izpis.indexOf("KONEC")).split("------------ BARVE");
    assertEquals("      14|   12|10|      8|   6|      5", Zajem.vozli(konec[0]));
    assertEquals("      true|   false|false|      false|   true|      false", Zajem.vozli(konec[1]));
  }

  @Test
  public void odstranjevanjeOhraniLastnosti() throws Exception {
    RCDrevo levi = zgradi(10, 5, 15, 3);
    levi.odstrani(5);
    assertEquals(Arrays.asList(3, 10, 15), preveri(levi));

    RCDrevo brezNecakov = zgradi(1, 2, 3, 4);
    brezNecakov.odstrani(4);
    brezNecakov.odstrani(1);
    assertEquals(Arrays.asList(2, 3), preveri(brezNecakov));
    RCDrevo zrcalno = zgradi(4, 3, 2, 1);
    zrcalno.odstrani(1);
    zrcalno.odstrani(4);
    assertEquals(Arrays.asList(2, 3), preveri(zrcalno));
    RCDrevo bliznji = zgradi(2, 1, 4, 3);
    bliznji.odstrani(1);
    assertEquals(Arrays.asList(2, 3, 4), preveri(bliznji));

    RCDrevo enaki = zgradi(7, 7, 7, 3, 9);
    // With three 7s present, one removal takes out only a single copy.
    enaki.odstrani(7);
    assertEquals(Arrays.asList(3, 7, 7, 9), preveri(enaki));
    // Removing the absent 8 returns the same root object and leaves the tree as it was.
    assertSame(enaki.koren(), enaki.odstrani(8));
    assertEquals(Arrays.asList(3, 7, 7, 9), preveri(enaki));
    enaki.odstrani(3);
    enaki.odstrani(7);
    enaki.odstrani(7);
    enaki.odstrani(9);
    assertTrue(enaki.prazno());
  }

  @Test
  public void iskanjePredhodnikInNajvecji() throws Exception {
    RCDrevo drevo = zgradi(12, 13, 14, 5, 3, 11, 6, 10, 8);
    assertNull(drevo.poisci(4));
    RCDVozel vozel = drevo.poisci(11);
    assertEquals(11, vozel.vrniPodatek());
    // naslednik gives the next smaller value: 10 for 11, 11 for 12, and null for the minimum 3.
    assertEquals(10, RCDrevo.naslednik(vozel).vrniPodatek());
    assertEquals(11, RCDrevo.naslednik(drevo.poisci(12)).vrniPodatek());
    assertNull(RCDrevo.naslednik(drevo.poisci(3)));
    assertEquals(14, RCDrevo.najvecji(drevo.koren()).vrniPodatek());
    // Rotations during insertion leave 6 under 8, not under the node it was first inserted below.
    assertEquals(8, drevo.poisci(6).vrnioce().vrniPodatek());
  }
}
