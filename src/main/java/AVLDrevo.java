/**
 * Keeps an integer AVL search tree of AVLVozel nodes linked both downward (levi, desni) and upward
 * (oce), and rebalances it after each insert and delete. vstavi and brisi descend recursively,
 * hand the possibly new subtree root back to the caller, recompute each visited node's faktor
 * through ravnotezje on the way up, and call levaRotacija or desnaRotacija when that faktor leaves
 * the range -1..1. The rotations depend on correct oce links: they rewrite the father's child
 * pointer themselves and then refresh faktor on every ancestor up to the root. leviSin, desniSin
 * and oce wrap the same nodes in new AVLDrevo objects, which Izpis uses to print the tree.
 */
class AVLDrevo {

  /**
   * Null stands for an empty tree; a rotation at the top can replace this node, so it is
   * reassigned after every insert and delete.
   */
  private AVLVozel koren;

  public AVLDrevo() {
    koren = null;
  }

  public AVLDrevo(AVLVozel koren) {
    this.koren = koren;
  }

  public boolean prazno() {
    return koren == null;
  }

  public AVLVozel koren() {
    return koren;
  }

  /**
   * An empty tree raises an exception instead of returning a value such as 0.
   */
  public int vrni() throws Exception {
    if (!prazno())
      return koren.vrniPodatek();
    else
      throw new Exception("Drevo je prazno! ");
  }

  public AVLDrevo leviSin() {
    // The returned tree shares nodes with this one, and an empty tree yields another empty tree,
    // so recursive walkers can stop on prazno().
    AVLDrevo drevo = new AVLDrevo();
    if (!prazno())
      drevo.koren = koren.vrnilevi();
    return drevo;
  }
  public AVLDrevo desniSin() {
    AVLDrevo drevo = new AVLDrevo();
    if (!prazno())
      drevo.koren = koren.vrnidesni();
    return drevo;
  }

  public AVLDrevo oce() {
    AVLDrevo drevo = new AVLDrevo();
    if (!prazno())
      drevo.koren = koren.vrnioce();
    return drevo;
  }

  public void vstavi(int podatek) {
    koren = vstavi(koren, podatek);
  }

  /**
   * Vstavi podatek v poddrevo z danim vozlom in ga po potrebi uravnovesi z rotacijami.
   * Vrne nov koren poddrevesa.
   *
   * @param vozel
   * @param podatek
   */
  public AVLVozel vstavi(AVLVozel vozel, int podatek) {

    // Base case: a new leaf with faktor 0 and no oce; the caller links it to its father.
    if (vozel == null) {
      vozel = new AVLVozel(podatek);
    } else {
      // Values equal to the node go right, so duplicates are kept.
      if (podatek < vozel.vrniPodatek()) {
        AVLVozel novoPoddrevo = vstavi(vozel.vrnilevi(), podatek);
        vozel.nastaviLevi(novoPoddrevo);
        // The father link is set after every return because a rotation below may have handed back
        // a different node.
        novoPoddrevo.nastaviOce(vozel);
      } else {

        AVLVozel novoPoddrevo = vstavi(vozel.vrnidesni(), podatek);
        vozel.nastaviDesni(novoPoddrevo);
        novoPoddrevo.nastaviOce(vozel);
      }
    }

    // Example: after inserting 12, 13, 14, node 12 has no left child and a right chain of height
    // 1, so its faktor is 0 - 2 = -2 and 14 > 13 picks a single left rotation that makes 13 the
    // root.
    vozel.nastaviFaktor(ravnotezje( vozel));
    // Right-heavy: where the new value lies relative to the right child selects a single or a
    // double rotation; for 12, 14 then 13, 13 < 14 turns 14 right first, then 12 left, giving 13
    // above 12 and 14.
    if (vozel.vrniFaktor() < -1) {
      if (podatek > (vozel.vrnidesni()).vrniPodatek()) {
        return levaRotacija(vozel);
      } else if (podatek < (vozel.vrnidesni()).vrniPodatek()) {
        // The return value is not needed here, because the rotation itself repoints vozel's right
        // link through the child's oce.
        desnaRotacija(vozel.vrnidesni());
      }
      return levaRotacija(vozel);
    } else if (vozel.vrniFaktor() > 1) {
      // Left-heavy mirror; a value equal to the left child lies in its right subtree, so it takes
      // the double-rotation branch.
      if (podatek < (vozel.vrnilevi()).vrniPodatek()) {
        return desnaRotacija(vozel);
      } else if (podatek >= (vozel.vrnilevi()).vrniPodatek()) {
        levaRotacija((vozel.vrnilevi()));
      }
      return desnaRotacija(vozel);
    }
    return vozel;
  }

  /**
   * @param podatek
   */
  public void brisi(int podatek) throws Exception {
    koren = brisi(koren, podatek);
  }

  /**
   * Izbrise podatek iz poddrevesa z danim vozlom in vrne nov koren poddrevesa.
   * @param vozel
   * @param podatek
   */
  public AVLVozel brisi(AVLVozel vozel, int podatek) throws Exception {

    // Null is reached both for an empty tree and for a value that is absent; the throw happens
    // before any link is written, so the tree stays unchanged.
    if (vozel == null)
      throw new Exception(" Drevo je prazno");

    // The replacement can be null (a leaf was removed) or a child that moved up.
    if (podatek == vozel.vrniPodatek())
      vozel = izbrisiAVLVozel(vozel);
    else if (podatek < vozel.vrniPodatek()) {
      vozel.nastaviLevi(brisi(vozel.vrnilevi(), podatek));
    } else {
      vozel.nastaviDesni(brisi(vozel.vrnidesni(), podatek));
    }

    // izbrisan list nima vec poddrevesa za uravnovesenje
    if (vozel == null)
      return vozel;

    vozel.nastaviFaktor(ravnotezje( vozel));

    if (vozel.vrniFaktor() < -1) {
        // Deletion uses the child's stored faktor rather than the deleted value: a child faktor of
        // 0 or -1 is fixed by one left rotation, while +1 needs the child turned right first.
        if ((vozel.vrnidesni()).vrniFaktor() <= 0) {
          return levaRotacija(vozel);
        } else {
          desnaRotacija(vozel.vrnidesni());
        }
        return levaRotacija(vozel);
      } else if (vozel.vrniFaktor() > 1) {
        // Mirror: a left child faktor of 0 or +1 needs one right rotation, -1 a double one.
        if ((vozel.vrnilevi()).vrniFaktor() >= 0) {
          return desnaRotacija(vozel);
        } else {
          levaRotacija(vozel.vrnilevi());
        }
        return desnaRotacija(vozel);
      }
      return vozel;
  }

  /**
   * Odstrani dani vozel; pri dveh otrocih ga nadomesti s skrajno desnim vozlom levega poddrevesa.
   */
  private AVLVozel izbrisiAVLVozel(AVLVozel vozel) throws Exception {
    // The father is saved so the child that replaces this node can be hung back under it.
    AVLVozel oce = vozel.vrnioce();
    if (vozel.vrnilevi() == null) {
      vozel = vozel.vrnidesni();
    }
    else if (vozel.vrnidesni() == null) {
      vozel = vozel.vrnilevi();
    } else {
      // With two children the largest value of the left subtree is copied in, and then that value
      // is deleted from the left subtree through brisi, so the path it passes is rebalanced too.
      vozel.nastaviPodatek((poisciSkrajniDesni(vozel.vrnilevi())).vrniPodatek());
      vozel.nastaviLevi(brisi(vozel.vrnilevi(), vozel.vrniPodatek()));
    }
    if (vozel != null)
      vozel.nastaviOce(oce);
    return vozel;
  }

  /**
   * Follows right links down to the largest value of the subtree.
   */
  private static AVLVozel poisciSkrajniDesni(AVLVozel vozel) {
    if (vozel.vrnidesni()!= null)
      return poisciSkrajniDesni(vozel.vrnidesni());
    return vozel;
  }

  /**
   * Vozel mora imeti levega otroka.
   *
   * @param vozel
   */
  public AVLVozel desnaRotacija(AVLVozel vozel) {
    AVLVozel oce_vozla = vozel.vrnioce();
    
    AVLVozel novKoren = vozel.vrnilevi();

    // The father's child pointer is updated here, so inside the tree the caller may ignore the
    // returned node.
    if (oce_vozla != null) {
      if (oce_vozla.vrnilevi() == vozel) {
        oce_vozla.nastaviLevi(novKoren);
      }
      else {
        oce_vozla.nastaviDesni(novKoren);
      }
    }
    
    novKoren.nastaviOce(oce_vozla);

    // The left child's right subtree holds values between the two nodes, so it becomes vozel's
    // left subtree and order is kept.
    vozel.nastaviLevi(novKoren.vrnidesni());
    if (novKoren.vrnidesni() != null)
      novKoren.vrnidesni().nastaviOce(vozel);
    novKoren.nastaviDesni(vozel);
    vozel.nastaviOce(novKoren);

    // popravi faktorje na poti do korena
    while (vozel != null) {
      // The walk starts at vozel, which now sits under novKoren, so novKoren and every ancestor
      // get fresh factors; each ravnotezje walks the whole subtree through visina.
      vozel.nastaviFaktor(ravnotezje(vozel));
      vozel = vozel.vrnioce();
    }
    
    return novKoren;
  }

  /**
   * Vozel mora imeti desnega otroka.
   *
   * @param vozel
   */
  public AVLVozel levaRotacija(AVLVozel vozel) {
    AVLVozel oce_vozla = vozel.vrnioce();
    
    AVLVozel novKoren = vozel.vrnidesni();
    if (oce_vozla != null) {

      if (oce_vozla.vrnilevi() == vozel) {
        oce_vozla.nastaviLevi(novKoren);
      }
      else {
        oce_vozla.nastaviDesni(novKoren);
      }
    }
    
    novKoren.nastaviOce(oce_vozla);
    // The right child's left subtree holds values between the two nodes, so it becomes vozel's
    // right subtree.
    vozel.nastaviDesni(novKoren.vrnilevi());
    if (novKoren.vrnilevi() != null)
      novKoren.vrnilevi().nastaviOce(vozel);
    novKoren.nastaviLevi(vozel);
    vozel.nastaviOce(novKoren);

    // popravi faktorje na poti do korena
    while (vozel != null) {
      vozel.nastaviFaktor(ravnotezje(vozel));
      vozel = vozel.vrnioce() ;
    }
    return novKoren;
  }


  /**
   * Razlika med visino levega in desnega poddrevesa.
   *
   * @param vozel
   */

  public int ravnotezje(AVLVozel vozel) {
    // Each present child counts as its visina() + 1, and a missing one as 0; a node with only a
    // leaf on the left gives 1 - 0 = 1.
    int visinaLeviVozel = 0;
    int visinaDesniVozel = 0;
    if (vozel.vrnilevi() != null) {
      visinaLeviVozel = (vozel.vrnilevi().visina()+1);
    }
    if (vozel.vrnidesni() != null) {
      visinaDesniVozel = (vozel.vrnidesni().visina()+1);
    }
    return visinaLeviVozel-visinaDesniVozel;
  }

  /**
   * Inserts a fixed sequence, printing the tree after each step, then deletes 13 and prints the
   * values and the factors; Izpis prints the right subtree above its root, so the tree reads
   * turned on its side.
   */
  public static void main(String[] args) throws Exception {

    AVLDrevo drevo = new AVLDrevo();

    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 12 ---------------\n");
    drevo.vstavi(12);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 13 ---------------\n");
    drevo.vstavi(13);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 14 ---------------\n");
    drevo.vstavi(14);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 5 ----------------\n");
    drevo.vstavi(5);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 3 ----------------\n");
    drevo.vstavi(3);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 11 ---------------\n");
    drevo.vstavi(11);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 6 ----------------\n");
    drevo.vstavi(6);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 10 ---------------\n");
    drevo.vstavi(10);
    Izpis.izpis(drevo, "");
    System.out.println("\n------------- 8 ----------------\n");
    drevo.vstavi(8);    
    Izpis.izpis(drevo, "");
    

    System.out.println("\n--------- brisem 13 ------------\n");
    drevo.brisi(13) ;
    System.out.println("\n------------ KONEC ----------------\n");
    Izpis.izpis(drevo, "");
    System.out.println("\n------------ FAKTORJI ----------------\n"); 
    Izpis.izpisF(drevo, "");

  }
}
