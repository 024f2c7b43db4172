/**
 * Vozel drevesa AVL, ki poleg podatka hrani se faktor ravnotezja.
 **/

public class AVLVozel {
  private int podatek;
  /**
   * Cached balance, left height minus right height; visina() does not use it and it changes only
   * through nastaviFaktor.
   */
  private int faktor = 0;
  /**
   * The oce link lets a rotation reach and rewrite the father's child pointer.
   */
  private AVLVozel levi, desni, oce;

  public AVLVozel() {
    this.podatek = 0;
    this.levi = null;
    this.desni = null;
    this.oce = null;
  }

  /**
   * @param podatek
   */
  public AVLVozel(int podatek) {
    this.podatek = podatek;
    this.levi = null;
    this.desni = null;
    this.oce = null;
  }

  public AVLVozel(int podatek, AVLVozel oce) {
    this.podatek = podatek;
    this.levi = null;
    this.desni = null;
    this.oce = oce;
  }

  /**
   * @param podatek
   * @param levi
   * @param desni
   */
  public AVLVozel(int podatek, AVLVozel levi, AVLVozel desni) {
    // Links children downward only: oce stays null and the children's own oce fields are not
    // touched.
    this.podatek = podatek;
    this.levi = levi;
    this.desni = desni;
    this.oce = null;
  }

  /**
   * @param podatek
   */
  public void nastaviPodatek(int podatek) {
    this.podatek = podatek;
  }

  public int vrniPodatek() {
    return podatek;
  }

  /**
   * levi
   * @param levi
   */

  public void nastaviLevi(AVLVozel levi) {
    this.levi = levi;
  }

  public AVLVozel vrnilevi() {
    return levi;
  }

  /**
   * desni
   * @param desni
   */

  public void nastaviDesni(AVLVozel desni) {
    this.desni = desni;
  }

  public AVLVozel vrnidesni() {
    return desni;
  }

  /**
   * oce
   * @param oce
   */

  public void nastaviOce(AVLVozel oce) {
    this.oce = oce;
  }

  public AVLVozel vrnioce() {
    return oce;
  }

  /**
   * faktor
   * @param faktor
   */

  public void nastaviFaktor(int faktor) {
    this.faktor = faktor;
  }

  public int vrniFaktor() {
    return faktor;
  }
  
  // list ima visino 0
  public int visina() {
    // Height counts edges on the longest downward path: a leaf is 0, and a node with one leaf
    // child is 1.
    if (vrnidesni() == null && vrnilevi() == null) {
      return 0;
    } else {
      // Recomputed recursively over the whole subtree on every call; no cached height exists.
      return 
          Math.max(
              (vrnilevi() != null ? (1+vrnilevi().visina()) : 0),
              (vrnidesni() != null ? (1+vrnidesni().visina()) : 0)
          );
    }
  }

}
