/*
      Binarno (iskalno) drevo.
      Drevo je prazno, ali pa ima koren.
 */
public class Drevo {
    /**
     * Null stands for an empty tree.
     */
    private Vozel koren;

    public Drevo() {
        koren = null;
    }

    public Drevo(Vozel koren) {
        this.koren = koren;
    }

    public boolean prazno() {
        return koren == null;
    }

    public Vozel koren() {
        return koren;
    }

    /**
     * Vrne podatek v korenu; za prazno drevo vrze izjemo.
     * @return int
     */
    public int vrni() throws Exception {
        if (!prazno()) {
            return koren.vrniPodatek();
        } else {
            throw new Exception("Drevo je prazno! ");
        }
    }

    /**
     * Vrne levo poddrevo.
     *
     * @return Drevo
     */
    public Drevo leviSin() {
        // Returns a new Drevo wrapping the same child node; an empty tree yields an empty tree, so
        // recursions stop on prazno().
        Drevo drevo = new Drevo();
        if (!prazno())
            drevo.koren = koren.vrniLevi();
        return drevo ;
    }

    public Drevo desniSin() {
        Drevo drevo = new Drevo();
        if (!prazno())
            drevo.koren = koren.vrniDesni();
        return drevo;
    }
    
    public Drevo oce() {
        Drevo drevo = new Drevo();
        if (!prazno())
            drevo.koren = koren.vrniOce();
        return drevo;
    }

    /**
     * @return int
     */
    public int stevilo_vozlisc() {
        // An empty tree counts 0 and each node adds 1 to the sums of both subtrees.
        if (prazno()) {
            return 0;
        }
        return (leviSin().stevilo_vozlisc()) + (desniSin().stevilo_vozlisc()) + 1;
    }

    /**
     * Here a single node has height 1 and an empty tree 0, unlike AVLVozel.visina, where a leaf is
     * 0.
     */
    public int visina() {
        if (prazno()) {
            return 0;
        } else {
            return Math.max(leviSin().visina(), desniSin().visina()) + 1;
        }
    }

   /**
    * Drevo je lahko tudi prazno.
    * @param drevo
    * @param podatek
    * @return ali je podatek v drevesu
    */
    public static boolean jeVDrevesu(Drevo drevo, int podatek) throws Exception{
        // Ignores ordering and tries both subtrees, so it works on any binary tree, in the worst
        // case visiting every node.
        if (drevo.prazno()) {
            return false;
        }
        if (drevo.vrni() == podatek) {
            return true;
        }
        return    jeVDrevesu(drevo.leviSin(), podatek) || jeVDrevesu(drevo.desniSin(), podatek);
    }

    /**
     * Drevo je lahko prazno.
     * @param drevo
     * @param podatek
     * @return ali je podatek v drevesu
     */
    public static boolean jeVIskalnemDrevesu(Drevo drevo, int podatek) throws Exception{
        if (drevo.prazno()) {
            return false;
        }
        if (drevo.vrni() == podatek){
            return true;
        }
        // Relies on search order and follows one path, going right on larger values, as
        // vstaviVDrevo does for ties.
        if (podatek < drevo.vrni()) {
            return jeVIskalnemDrevesu(drevo.leviSin(), podatek);
        } else {
            return jeVIskalnemDrevesu(drevo.desniSin(), podatek);
        }
    }

    /**
     * @param drevo
     * @return podatek
     */
    public static int najmanjsi(Drevo drevo) throws Exception {
        // The smallest value is found by following left links until the left subtree is empty.
        if (drevo.prazno()) {
            throw new Exception(" Drevo je prazno");
        }
        if (drevo.leviSin().prazno()) {
            return drevo.vrni();
        } else {
            return najmanjsi(drevo.leviSin());
        }
    }

    public static int min(Drevo drevo) throws Exception {
        int podatek;
        if (drevo.prazno()) {
            throw new Exception(" Drevo je prazno");
        } else {
            podatek = drevo.vrni();
            // The loop moves the local drevo down; podatek keeps the last non-empty root, which is
            // the smallest value.
            while (!drevo.prazno()) {
                podatek = drevo.vrni();
                drevo = drevo.leviSin();
            }
        }
        return podatek;
    }

    public static int najvecji(Drevo drevo) throws Exception {
        if (drevo.prazno()) {
            throw new Exception(" Drevo je prazno");
        }
        if (drevo.desniSin().prazno()) {
            return drevo.vrni();
        } else {
            return najvecji(drevo.desniSin());
        }
    }

    /**
     * Mirror of min over right links, giving the same result as najvecji without recursion.
     */
    public static int max(Drevo drevo) throws Exception {
        int podatek;
        if (drevo.prazno()) {
            throw new Exception(" Drevo je prazno");
        } else {
            podatek = drevo.vrni();
            while (!drevo.prazno()) {
                podatek = drevo.vrni();
                drevo = drevo.desniSin();
            }
        }
        return podatek;
    }

    public void vstaviVDrevo(int podatek) {
        koren = vstaviVDrevo(koren, podatek);
    }

    // Vrne koren poddrevesa z vstavljenim podatkom
    public Vozel vstaviVDrevo(Vozel vozel, int podatek) {

        // Equal values go right; after each return the child's oce link is set again to this node.
        if (vozel == null) {
            vozel = new Vozel(podatek);
        } else if (podatek < vozel.vrniPodatek()) {
            vozel.nastaviLevi(vstaviVDrevo(vozel.vrniLevi(), podatek));
            vozel.vrniLevi().nastaviOce(vozel);
        } else {
            vozel.nastaviDesni(vstaviVDrevo(vozel.vrniDesni(), podatek));
            vozel.vrniDesni().nastaviOce(vozel);
        }
        return vozel;
    }

    public void brisi(int podatek) throws Exception {
        koren = brisi(koren, podatek);
    }

    public Vozel brisi(Vozel vozel, int podatek) throws Exception {
        // Null means the tree was empty or the value is absent; the throw comes before any link
        // change, so the tree stays unchanged.
        if (vozel == null) {
            throw new Exception(" Drevo je prazno");
        }
        
        if (podatek == vozel.vrniPodatek()) {
            // The replacement goes straight back to the caller; izbrisiVozel has already set its
            // oce.
            return izbrisiVozel(vozel);
        } else if (podatek < vozel.vrniPodatek()) {
            vozel.nastaviLevi(brisi(vozel.vrniLevi(), podatek));
        } else {
            vozel.nastaviDesni(brisi(vozel.vrniDesni(), podatek));
        }
        return vozel;
    }

    /**
     * Odstrani dani vozel; pri dveh otrocih ga nadomesti s skrajno levim vozlom desnega poddrevesa.
     */
    private static Vozel izbrisiVozel(Vozel vozel) {
        Vozel oce = vozel.vrniOce();
        if (vozel.vrniLevi() == null) {
            vozel = vozel.vrniDesni();
        }
        else if (vozel.vrniDesni() == null) {
            vozel = vozel.vrniLevi();
        } else {
          // For example, deleting 12 whose right child 14 has a left leaf 13 copies 13 into this
          // node and leaves 14 with no left child.
          vozel.nastaviPodatek((poisciSkrajniLevi(vozel.vrniDesni())).vrniPodatek());
          vozel.nastaviDesni(zbrisiSkrajniLevi(vozel.vrniDesni()));
        }
        if (vozel != null) {
            vozel.nastaviOce(oce);
        }
        return vozel;
    }

    private static Vozel poisciSkrajniLevi(Vozel vozel){    
        if (vozel.vrniLevi()!= null){
          return poisciSkrajniLevi(vozel.vrniLevi());
        }
        return vozel;            
    }
        
    /**
     * The leftmost node is replaced by its right child, which is hung under the leftmost node's
     * father; the ancestors on the way are returned unchanged.
     */
    private static Vozel zbrisiSkrajniLevi(Vozel vozel){
      if (vozel.vrniLevi() != null) {
        vozel.nastaviLevi(zbrisiSkrajniLevi(vozel.vrniLevi()));
        return vozel;
      } else {
        if (vozel.vrniDesni() != null) {
          vozel.vrniDesni().nastaviOce(vozel.vrniOce());
        }
        return vozel.vrniDesni();
      }
    }
}
