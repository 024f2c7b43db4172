/*
 * Tests the plain binary search tree Drevo and the demo program Test. Trees are built with
 * vstaviVDrevo and read back in order through leviSin and desniSin. The tests check deletions of a
 * leaf, of a one-child node and of a two-child node, and searching a tree that is ordered and one
 * that is not. They also check minimum, maximum, height and node count, including an empty tree
 * where min and max throw, and the oce links after each deletion.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Iskalno drevo: demo Test in Drevo kot knjiznica. Anotacija je @org.junit.Test, ker Test tu pomeni
 * demo.
 */
public class DrevoTest {

  private static Drevo zgradi(int... podatki) {
    Drevo drevo = new Drevo();
    for (int podatek : podatki) {
      drevo.vstaviVDrevo(podatek);
    }
    return drevo;
  }

  /**
   * Recursion stops on an empty subtree: a leaf's sons are empty Drevo objects for which prazno is
   * true, not null.
   */
  private static List<Integer> vsebina(Drevo drevo, List<Integer> vrsta) throws Exception {
    if (!drevo.prazno()) {
      vsebina(drevo.leviSin(), vrsta);
      vrsta.add(drevo.vrni());
      vsebina(drevo.desniSin(), vrsta);
    }
    return vrsta;
  }

  @org.junit.Test
  public void demoIzpiseIzracunaneVrednosti() throws Exception {
    String izpis = Zajem.izpis(() -> Test.main(new String[0]));
    assertTrue(izpis.contains("Visina drevesa je : 5\n"));
    assertTrue(izpis.contains("Stevilo vozlisc v drevesu je: 11\n"));
    assertTrue(izpis.contains("Ali je element 4 v drevesu? true\n"));
    assertTrue(izpis.contains("Najmanjsi element v drevesu je: 2\n"));
    assertTrue(izpis.contains("Najvecji element v drevesu je: 20\n"));
  }

  @org.junit.Test
  public void vstavljanjeInBrisanje() throws Exception {
    Drevo drevo = zgradi(15, 6, 18, 3, 7, 17, 20, 2, 4, 13, 9);
    // In this tree 2 is a leaf, 7 has only the right son 13, and after 7 goes, 6 has two sons, 3
    // and 13.
    drevo.brisi(2);
    drevo.brisi(7);
    drevo.brisi(6);
    assertEquals(Arrays.asList(3, 4, 9, 13, 15, 17, 18, 20), vsebina(drevo, new ArrayList<>()));
    assertThrows(Exception.class, () -> drevo.brisi(6));

    // An equal value goes to the right subtree, leaving the left one empty.
    Drevo enaki = zgradi(5, 5);
    assertEquals(5, enaki.desniSin().vrni());
    assertTrue(enaki.leviSin().prazno());
  }

  @org.junit.Test
  public void iskanjeInMere() throws Exception {
    Drevo drevo = zgradi(15, 6, 18, 3, 7, 17, 20, 2, 4, 13, 9);
    assertTrue(Drevo.jeVIskalnemDrevesu(drevo, 9));
    assertFalse(Drevo.jeVIskalnemDrevesu(drevo, 10));
    // Here 5 sits left of 1, against the ordering, so the ordered search misses it while
    // jeVDrevesu, which looks everywhere, finds it.
    Drevo neurejeno = new Drevo(new Vozel(1, new Vozel(5), new Vozel(0)));
    assertTrue(Drevo.jeVDrevesu(neurejeno, 5));
    assertFalse(Drevo.jeVIskalnemDrevesu(neurejeno, 5));
    assertFalse(Drevo.jeVDrevesu(neurejeno, 2));

    assertEquals(2, Drevo.najmanjsi(drevo));
    assertEquals(2, Drevo.min(drevo));
    assertEquals(20, Drevo.najvecji(drevo));
    assertEquals(20, Drevo.max(drevo));
    // Height counts nodes on the longest path, 15-6-7-13-9 giving 5, so an empty tree has height
    // 0.
    assertEquals(5, drevo.visina());
    assertEquals(11, drevo.stevilo_vozlisc());

    Drevo prazno = new Drevo();
    assertEquals(0, prazno.visina());
    assertEquals(0, prazno.stevilo_vozlisc());
    assertThrows(Exception.class, () -> Drevo.najmanjsi(prazno));
    assertThrows(Exception.class, () -> Drevo.min(prazno));
    assertThrows(Exception.class, () -> Drevo.najvecji(prazno));
    assertThrows(Exception.class, () -> Drevo.max(prazno));
  }

  @org.junit.Test
  public void oceSlediVstavljanjuInBrisanju() throws Exception {
    Drevo drevo = zgradi(15, 6, 18, 3, 7, 17, 20, 2, 4, 13, 9);
    // The root's oce is an empty tree rather than null.
    assertTrue(drevo.oce().prazno());
    assertEquals(15, drevo.leviSin().oce().vrni());
    assertEquals(6, drevo.leviSin().leviSin().oce().vrni());
    // Deleting two-child 6 puts 7 in its place under 15, and 13 must now point to 7 as its parent.
    drevo.brisi(6);
    assertEquals(15, drevo.leviSin().oce().vrni());
    assertEquals(7, drevo.leviSin().desniSin().oce().vrni());
    // Deleting one-child 13 links 9 straight under 7.
    drevo.brisi(13);
    assertEquals(7, drevo.leviSin().desniSin().oce().vrni());
    // After the root 15 is deleted, 17 becomes the root's parent value for the right son, and the
    // new root still has an empty oce.
    drevo.brisi(15);
    assertTrue(drevo.oce().prazno());
    assertEquals(17, drevo.desniSin().oce().vrni());

    Drevo koren = zgradi(1, 2);
    koren.brisi(1);
    assertTrue(koren.oce().prazno());
  }
}
