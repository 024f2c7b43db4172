import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Pomoc za teste: zajame, kar koda izpise na System.out.
 */
public class Zajem {

  public interface Koda {
    void pozeni() throws Exception;
  }

  public static String izpis(Koda koda) throws Exception {
    PrintStream prej = System.out;
    ByteArrayOutputStream izhod = new ByteArrayOutputStream();
    System.setOut(new PrintStream(izhod, true));
    try {
      koda.pozeni();
    } finally {
      System.setOut(prej);
    }
    return izhod.toString();
  }

  /**
   * Vrstice izpisa s podatki (brez praznih poddreves "-" in praznih vrstic), z zamiki, locene z "|".
   */
  public static String vozli(String izpis) {
    StringBuilder vozli = new StringBuilder();
    for (String vrstica : izpis.split("\n")) {
      if (!vrstica.isBlank() && !vrstica.endsWith("-")) {
        vozli.append(vozli.length() == 0 ? "" : "|").append(vrstica);
      }
    }
    return vozli.toString();
  }
}
