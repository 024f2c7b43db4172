/**
 * Prints trees turned sideways. The right subtree comes first, so the root sits at the left margin
 * and larger values appear above it.
 */
public class Izpis {

  /**
   * <pre>
   * fun izpis(drevo, odmik)
   *     ce(drevo prazno)
   *         izpisi (odmik + "-")
   *     sicer
   *         izpis (drevo.desni();odmik + "   ")
   *         izpisi (odmik + koren())
   *         izpisi (drevo.levi(); odmik + "   ")
   *     </pre>
   *
   * @param drevo Drevo
   * @param odmik Odmik drevesa pri izpisu
   */
  public static void izpis(Drevo drevo, String odmik) throws Exception {
    if (drevo.prazno()) {
      System.out.println(odmik + "-");
    }
    else {
      // Each level adds three spaces of indentation, and every empty subtree prints as "-".
      izpis(drevo.desniSin(), odmik + "   ");
      System.out.println(odmik + drevo.vrni());
      izpis(drevo.leviSin(), odmik + "   ");
    }
  }

  /**
   * @param drevo
   * @param odmik
   */
  public static void izpis(AVLDrevo drevo, String odmik) throws Exception {
    if (drevo.prazno()) {
      System.out.println(odmik + "-");
    } else {
      izpis(drevo.desniSin(), odmik + "   ");
      System.out.println(odmik + drevo.vrni());
      izpis(drevo.leviSin(), odmik + "   ");
    }
  }
  
  // Izpise faktorje ravnotezja namesto podatkov
  public static void izpisF(AVLDrevo drevo, String odmik) throws Exception {
    if (drevo.prazno()) {
      System.out.println(odmik + "-");
    } else {
      izpisF(drevo.desniSin(), odmik + "   ");
      // Uses the node directly, because the tree's value accessor returns the data, not the
      // factor.
      System.out.println(odmik + drevo.koren().vrniFaktor());
      izpisF(drevo.leviSin(), odmik + "   ");
    }
  }

  /**
   * @param drevo
   * @param odmik
   */
  public static void izpis(RCDrevo drevo, String odmik) throws Exception {
    if (drevo.prazno()) {
      System.out.println(odmik + "-");
    } else {
      izpis(drevo.desniSin(), odmik + "   ");
      System.out.println(odmik + drevo.vrni());
      izpis(drevo.leviSin(), odmik + "   ");
    }
  }

  // Izpise barve vozlov (true = rdec) namesto podatkov
  public static void izpisB(RCDrevo drevo, String odmik) throws Exception {
    if (drevo.prazno()) {
      System.out.println(odmik + "-");
    } else {
      izpisB(drevo.desniSin(), odmik + "   ");
      System.out.println(odmik + drevo.koren().rdec());
      izpisB(drevo.leviSin(), odmik + "   ");
    }
  }
}
