/*
 * Tests the AVL tree by building trees with repeated vstavi calls and checking each one with a
 * recursive walk. The walk asserts every parent link and checks that each stored factor equals
 * left height minus right height and stays within -1..1. It returns the contents in order, so
 * tests compare them with sorted lists. The cases cover the demo's final printout, ascending and
 * duplicate inserts, and deletions that need single or double rotations, that remove two-child
 * nodes, or whose value is absent.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class AVLDrevoTest {

  private static AVLDrevo zgradi(int... podatki) {
    AVLDrevo drevo = new AVLDrevo();
    for (int podatek : podatki) {
      drevo.vstavi(podatek);
    }
    return drevo;
  }

  /**
   * Preveri faktorje (prava razlika visin, v -1..1) in povezave do oceta; vrne vsebino po vrsti.
   */
  private static List<Integer> preveri(AVLDrevo drevo) {
    List<Integer> vsebina = new ArrayList<>();
    visina(drevo.koren(), null, vsebina);
    return vsebina;
  }

  /**
   * An empty subtree has height -1, so a leaf gets max(-1,-1)+1 = 0 with factor 0, and a node with
   * only a left leaf gets factor 0-(-1) = 1. Adding the value between the two recursive calls
   * yields the in-order, sorted sequence.
   */
  private static int visina(AVLVozel vozel, AVLVozel oce, List<Integer> vsebina) {
    if (vozel == null) {
      return -1;
    }
    assertSame(oce, vozel.vrnioce());
    int levo = visina(vozel.vrnilevi(), vozel, vsebina);
    vsebina.add(vozel.vrniPodatek());
    int desno = visina(vozel.vrnidesni(), vozel, vsebina);
    assertEquals(levo - desno, vozel.vrniFaktor());
    assertTrue(Math.abs(levo - desno) <= 1);
    return Math.max(levo, desno) + 1;
  }

  @Test
  public void demoIzpiseKoncnoDrevoInFaktorje() throws Exception {
    String izpis = Zajem.izpis(() -> AVLDrevo.main(new String[0]));
    // Keeps only the output from the first "KONEC" on, then splits it at the factors header into
    // the tree part and the factor part.
    String[] konec = izpis.substring(izpis.indexOf("KONEC")).split("------------ FAKTORJI");
    assertEquals("      14|   12|         11|      10|         8|6|   5|      3", Zajem.vozli(konec[0]));
    assertEquals("      0|   1|         0|      0|         0|-1|   1|      0", Zajem.vozli(konec[1]));
  }

  @Test
  public void vstavljanjeUravnovesi() throws Exception {
    AVLDrevo narascajoce = zgradi(1, 2, 3, 4, 5, 6);
    assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), preveri(narascajoce));
    // After inserting 1..6 in order, the root's left son has a right son whose parent holds 2, so
    // rotations put 2 on the left of the root.
    assertEquals(2, narascajoce.leviSin().desniSin().oce().vrni());

    AVLDrevo enaki = zgradi(10, 5, 5);
    assertEquals(Arrays.asList(5, 5, 10), preveri(enaki));
    assertEquals(5, enaki.vrni());
  }

  @Test
  public void brisanjeUravnovesi() throws Exception {
    AVLDrevo koren = zgradi(5, 7);
    // Deleting a root that has only a right child must leave 7 as the root, whose parent preveri
    // checks is null.
    koren.brisi(5);
    assertEquals(Arrays.asList(7), preveri(koren));

    // 7 hangs left of 8, so deleting 3 leaves a right-left imbalance that a double rotation fixes
    // with 7 on top; the next case mirrors it.
    AVLDrevo dvojna = zgradi(5, 3, 8, 7);
    dvojna.brisi(3);
    assertEquals(Arrays.asList(5, 7, 8), preveri(dvojna));
    assertEquals(7, dvojna.vrni());
    AVLDrevo dvojnaLevo = zgradi(5, 8, 3, 4);
    dvojnaLevo.brisi(8);
    assertEquals(Arrays.asList(3, 4, 5), preveri(dvojnaLevo));

    AVLDrevo dvaOtroka = zgradi(1, 3, 4, 5, 2);
    dvaOtroka.brisi(3);
    assertEquals(Arrays.asList(1, 2, 4, 5), preveri(dvaOtroka));

    AVLDrevo globlje = zgradi(4, 2, 1, 7, 9, 5, 6);
    globlje.brisi(4);
    assertEquals(Arrays.asList(1, 2, 5, 6, 7, 9), preveri(globlje));

    // Deleting a value that is no longer present throws and leaves the contents and balance
    // unchanged.
    assertThrows(Exception.class, () -> globlje.brisi(4));
    assertEquals(Arrays.asList(1, 2, 5, 6, 7, 9), preveri(globlje));
  }
}
