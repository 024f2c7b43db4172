/**
 * Builds a Drevo from a fixed int array and prints it. It then calls brisi with 15 and
 * vstaviVDrevo with 16, printing the tree after each call, and prints what the height, count,
 * membership, minimum and maximum methods return.
 */
public class Test {
    public static void main(String[] args) throws Exception {
	int a[] = {15, 6, 18, 3, 7, 17, 20, 2, 4, 13, 9};	
	Drevo T = genIDD(a);
        System.out.println("Odstranimo 15: ");
        T.brisi(15);
        Izpis.izpis(T," ");
        System.out.println("Vstavimo 16: ");
        T.vstaviVDrevo(16);
    	Izpis.izpis(T," ");
        System.out.println("Visina drevesa je : " + T.visina());
        System.out.println("Stevilo vozlisc v drevesu je: " + T.stevilo_vozlisc());
        int i = 4;
        System.out.println("Ali je element " + i + " v drevesu? " + Drevo.jeVDrevesu(T,i));
        
        System.out.println("Ali je element " + i + " v drevesu? " + Drevo.jeVDrevesu(T,i));
         System.out.println("Najmanjsi element v drevesu je: " + Drevo.najmanjsi(T));
        System.out.println("Najmanjsi element v drevesu je: " + Drevo.min(T));
        System.out.println("Najvecji element v drevesu je: " + Drevo.max(T));
        System.out.println("Najvecji element v drevesu je: " + Drevo.najvecji(T));
    }
    /**
     * Inserts the values one at a time in array order, so that order decides the tree's shape. An
     * empty array returns a new Drevo, which is still printed first.
     */
    public static Drevo genIDD(int[] a) throws Exception{
	Drevo D = new Drevo();
	for(int i = 0; i < a.length;i++){
	    D.vstaviVDrevo(a[i]);
	}
	Izpis.izpis(D,"");
	return D;
    }
}
