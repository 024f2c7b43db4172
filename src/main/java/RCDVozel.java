/**
 * Vozel rdece-crnega drevesa, ki poleg podatka hrani se barvo.
 */
public class RCDVozel {

  private int podatek;
  /**
   * Every new node starts red until nastaviRdec changes it.
   */
  private boolean rdece = true;
  /**
   * Child and father links; only the constructors and setters write them.
   */
  private RCDVozel levi, desni, oce;

  public RCDVozel() {
    this.podatek = 0;
    this.levi = null;
    this.desni = null;
    this.oce = null;
  }

  /**
   * @param podatek
   */
  public RCDVozel(int podatek) {
    this.podatek = podatek;
    this.levi = null;
    this.desni = null;
    this.oce = null;
  }

  /**
   * Sets only the upward link; the father's child pointer is left as it is.
   */
  public RCDVozel(int podatek, RCDVozel oce) {
    this.podatek = podatek;
    this.levi = null;
    this.desni = null;
    this.oce = oce;
  }

  /**
   * Links children downward only; oce stays null and the children's oce fields are not touched.
   */
  public RCDVozel(int podatek, RCDVozel levi, RCDVozel desni) {
    this.podatek = podatek;
    this.levi = levi;
    this.desni = desni;
    this.oce = null;
  }

  public void nastaviPodatek(int podatek) {
    this.podatek = podatek;
  }

  public int vrniPodatek() {
    return podatek;
  }

  public void nastaviLevi(RCDVozel levi) {
    this.levi = levi;
  }

  public RCDVozel vrnilevi() {
    return levi;
  }

  public void nastaviDesni(RCDVozel desni) {
    this.desni = desni;
  }

  public RCDVozel vrnidesni() {
    return desni;
  }

  public void nastaviOce(RCDVozel oce) {
    this.oce = oce;
  }

  public RCDVozel vrnioce() {
    return oce;
  }

  /**
   * @param rdece
   */
  public void nastaviRdec(boolean rdece) {
    // True marks the node as red, false as black.
    this.rdece = rdece;
  }

  public boolean rdec() {
    return rdece;
  }
}
