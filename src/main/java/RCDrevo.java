/*
 Razred implementira rdeče črno drevo (urejeno binarno drevo z barvanjem vozlišč).
 Operacije vstavljanja, iskanja in odstranitve imajo v najslabšem primeru časovno kompleksnost O(log2(n)),
kjer je n število vozlišč v rdeče črnem drevesu.

 lastnosti:
    1.) vsako vozlišče drevesa je rdeče ali črne barve
  2.) prvo vozlišče (koren drevesa) je vedno črne barve
  3.) vsi listi (ki so v bistvu null kazalci) so črni
  4.) rdeče vozlišče ima lahko samo črne otroke (torej ne sme imeti rdečega starša oz oče ne sme biti rdeče barve)
  5.) vse poti od korena do lista (null kazalci) vsebujejo enako število črnih vozlišč
*/

public class RCDrevo{
	
	/**
	 * koren is null exactly when the tree is empty; prazno, vrni and the subtree getters depend on
	 * that.
	 */
	private RCDVozel koren;
	
	public RCDrevo(){koren=null;}
	
	// konstruktor dobi koren z vsemi povezavami, poddrevesi...
	public RCDrevo(RCDVozel koren){this.koren=koren;}
	
	/*
	 Vrne true, če je drevo prazno
	*/
	public boolean prazno(){
	    return koren==null;
	}
	
	/*
	Vrne koren drevesa .
	*/
	public RCDVozel koren(){
		return koren;
	}
	
	/*
	Vrne podatek iz korena drevesa .
	podatkovni tip je int primitiven
	 če kličemo metodo na praznem drevesu potem vrže izjemo
	*/
	public int vrni() throws Exception{
		if(!prazno()) return koren.vrniPodatek();
    	else throw new Exception("Drevo je prazno! ");
	}

	/*
	Vrne levo poddrevo korena
	*/
    public RCDrevo leviSin(){
    	RCDrevo L = new RCDrevo();
		// The returned tree wraps the same node objects as this tree, so changes through it reach
		// this tree; an empty tree gives an empty tree.
		if(!prazno()) L.koren = koren.vrnilevi();
    	return L;
	}
	/*
	Vrne desno poddrevo korena
	*/
	public RCDrevo desniSin(){
    	RCDrevo R = new RCDrevo();
		if(!prazno()) R.koren = koren.vrnidesni();
    	return R;
	}

	public RCDrevo oce(){
		RCDrevo O = new RCDrevo();
		if(!prazno()) O.koren = koren.vrnioce();
		return O;
		
	}
	
	/*
	 metoda za vstavljanje podatka v drevo
	spravi starša (ocetaNovegaVozla), da bo pa lahko pravilno postavila otroke
	*/
	public void vstavi(int podatek) throws Exception{
		// Keys equal to a node's key go to its right subtree, so duplicates are kept and poisci
		// stops at the one highest up.
		RCDVozel ocetaNovegaVozla = null; 
		RCDVozel i = koren;
		boolean levo = false;
		while(i!= null){ // torej, če še nismo našli prostora za vstavljanje novega elementa , iteriramo skozi drevo
			ocetaNovegaVozla = i;
			if(podatek < i.vrniPodatek()){ // v levo ali v desno poddrevo
				i = i.vrnilevi(); // pomaknemo se na levega otroka in rečemo da je true
				levo = true; 
			}
			else{
				i = i.vrnidesni();
				levo=false;
			}
		}
		// ko bo while vrnil null, je ocetaNovegaVozla predhodnik, ki mu dodamo novega sina
		RCDVozel novivozel = new RCDVozel(podatek); // ustvarimo novi vozel z podatkom
		novivozel.nastaviOce(ocetaNovegaVozla); // nastavimo očeta novemu vozlu
		// ko je drevo prazno, postavimo nov vozel v koren in ga ne nastavimo kot očeta
		if(ocetaNovegaVozla == null) koren = new RCDVozel(podatek);
		else if(levo==true) ocetaNovegaVozla.nastaviLevi(novivozel);
		else ocetaNovegaVozla.nastaviDesni(novivozel);
		// The new node is red so that no path gains a black node; only property 4 can break, and
		// preveriBarve_poVstavljanju handles that.
		novivozel.nastaviRdec(true); // nov vozel je vedno rdeče barve
		preveriBarve_poVstavljanju(novivozel);
	}
	
	/*
	javna metoda, ki kliče odstrani(RCDVozel)
	v parametru prejme podatek, ki naj ga odstrani; če podatka ni v drevesu, vrne koren
	*/
	public RCDVozel odstrani(int podatek){
		// If podatek is absent the tree is left untouched and koren is returned; otherwise the
		// returned node is the one physically unlinked.
		RCDVozel i;
		i = poisci(podatek);
		if(i!= null){
			return odstrani(i);
		}
		return koren;
	}

	/*
	metoda poišče vozel z podatkom "podatek"
	*/
	public RCDVozel poisci(int podatek){
		RCDVozel i = koren;
		while (i!=null){
			if(i.vrniPodatek()==podatek){
				break;
			}
			else if ((i.vrniPodatek()<podatek)) {
				i = i.vrnidesni();
			}
			else{
				i = i.vrnilevi();
			}
		}
		return i;
	}
	/*
	Odstrani vozel iz drevesa.
	Če ima vozel oba sinova, se namesto njega odstrani vozel z največjim ključem levega poddrevesa,
	njegov podatek pa se prepiše v vozel, ki ga brišemo.
	Vrne dejansko odstranjeni vozel.
	*/
	public RCDVozel odstrani(RCDVozel izbrisi) throws NullPointerException{
		// nadomestni is a black placeholder for a missing child, so the colour fixup always starts
		// from a node with a parent link; it is unlinked again at the end.
		RCDVozel v = new RCDVozel(); // vozel, ki bo dejansko odstranjen
        RCDVozel x = new RCDVozel(); // vozel, ki bo šel na mesto v vozla
        RCDVozel nadomestni = new RCDVozel(); // vozel, ki se bo uporabil v metodi preveriBarve_poBrisanju
        nadomestni.nastaviRdec(false); // nastavi nadomestni prazen vozel na črno barvo
        // With two children, v is the largest node of the left subtree, which has no right child,
        // so v always has at most one child.
        if(izbrisi.vrnilevi() != null && izbrisi.vrnidesni() != null) v = naslednik(izbrisi);
        else v = izbrisi;
        if(v.vrnilevi() != null) x = v.vrnilevi();
        else if(v.vrnidesni() != null) x = v.vrnidesni();
		else x = nadomestni;// vozel nima sinov, zato ga nadomesti prazen črn vozel
		// x gets its parent before the relinking so the fixup can climb from it.
		x.nastaviOce(v.vrnioce());
		if(v.vrnioce() == null) koren = x;// če nimamo predhodnika
		else if(v == v.vrnioce().vrnilevi()){ // če je v levi sin svojega predhodnika
			v.vrnioce().nastaviLevi(x);
		}else v.vrnioce().nastaviDesni(x);// če je v desni sin, popravimo desno stran predhodnika
		// Only the key moves; izbrisi keeps its place and colour.
		if(v != izbrisi) izbrisi.nastaviPodatek(v.vrniPodatek());
		// pogoj: v nima rdece barve
		if(!v.rdec()) preveriBarve_poBrisanju(x);
		// The placeholder ending up as the root means the last node was removed.
		if(koren == nadomestni){// v slučaju ko ostane samo en vozel
            koren = null;
            nadomestni = null; 
            x = null; 
        }else if(nadomestni.vrnioce() != null && nadomestni.vrnioce().vrnilevi() == nadomestni) nadomestni.vrnioce().nastaviLevi(null);
		else if(nadomestni.vrnioce() != null && nadomestni.vrnioce().vrnidesni() == nadomestni) nadomestni.vrnioce().nastaviDesni(null);
		return v;
	}

	/*
	metoda vrne predhodnika vozla
	(vozel z največjim ključem v levem poddrevesu, sicer prvega ustreznega prednika)
	*/
	public static RCDVozel naslednik(RCDVozel node){
		// With a left subtree this returns its maximum; otherwise it climbs while node is a left
		// child and returns the first ancestor that has node in its right subtree, or null if
		// there is none.
		RCDVozel y = null;
		if(node.vrnilevi()!=null) return najvecji(node.vrnilevi());
        y = node.vrnioce();
        while(y != null && node == y.vrnilevi()){
            node = y;
			y = y.vrnioce();
        }
		return y;
	}
	/*
	metoda poišče vozel z najvišjim ključem v poddrevesu
	*/
	public static RCDVozel najvecji(RCDVozel vozel){
		while(vozel.vrnidesni()!=null) vozel = vozel.vrnidesni();
		// vozel must not be null; the walk follows right links only.
		return vozel;
	}
	/*
	funkcija izvede levo rotacijo v poddrevesu
	izhajajočem iz node
	vrne nov koren novega poddrevesa
	*/
	public RCDVozel levaRotacija(RCDVozel node){
		// Requires a right child. Example: 10 with right child 14, whose left child is 12, becomes
		// 14 with left child 10, and 12 becomes 10's right child; in-order order stays 10, 12, 14.
		RCDVozel desni = node.vrnidesni();
        node.nastaviDesni(desni.vrnilevi());
        if(desni.vrnilevi() != null) desni.vrnilevi().nastaviOce(node);
        desni.nastaviOce(node.vrnioce());
        // node's old parent is read here, before node.nastaviOce(desni) overwrites it.
        if(node.vrnioce()!= null){
            if(node == node.vrnioce().vrnilevi()) node.vrnioce().nastaviLevi(desni);
			else node.vrnioce().nastaviDesni(desni);
        }else koren = desni; // case when node was the root
        desni.nastaviLevi(node);
        node.nastaviOce(desni);
        return desni;
	}

    /*
	funkcija izvede desno rotacijo v poddrevesu
	izhajajočem iz node
	vrne nov koren novega poddrevesa
	*/
	public RCDVozel desnaRotacija(RCDVozel node){
		// Mirror of levaRotacija; requires a left child.
		RCDVozel levi = node.vrnilevi();
		node.nastaviLevi(levi.vrnidesni());
		if(levi.vrnidesni() != null) levi.vrnidesni().nastaviOce(node);
		levi.nastaviOce (node.vrnioce ());
		// če node nima očeta,
		// bo levi nov koren od celega drevesa !
		if (node.vrnioce()!= null){
		  if (node == node.vrnioce().vrnidesni()) node.vrnioce().nastaviDesni (levi);
		  else node.vrnioce().nastaviLevi(levi);
		} else koren = levi ;
		levi.nastaviDesni (node);
		node.nastaviOce(levi);
		return levi;
	}
	/*
	metoda preveri če red-black lastnost se drži po vstavljanju vozla
	*/
	public void preveriBarve_poVstavljanju(RCDVozel node) throws Exception{
		// A red parent cannot be the root, because the last line keeps the root black, so the
		// grandparent exists.
		while(node.vrnioce()!=null && node.vrnioce().rdec()){
			if(node.vrnioce() == node.vrnioce().vrnioce().vrnilevi()){// if father is a left child
				RCDVozel stric = node.vrnioce ().vrnioce ().vrnidesni(); // stric (desna stran)
				// Case 1: recolouring keeps black counts, but the now red grandparent may clash
				// with its own parent, so the loop continues two levels up.
				if(stric!=null && stric.rdec()){// case 1
					node.vrnioce().nastaviRdec(false); // father becomes black
					stric.nastaviRdec(false);// uncle becomes black
					node.vrnioce().vrnioce().nastaviRdec(true);// grandfather becomes red
					node = node.vrnioce().vrnioce();// pointer of node moves up to red grandfather
				}else{
					// Case 2: node is an inner grandchild; rotating at the parent makes it outer,
					// which leads into case 3.
					if(node==node.vrnioce().vrnidesni()){
						node = node.vrnioce();
						levaRotacija(node);
					}
					// Case 3: after recolouring and rotating at the grandparent, the new subtree
					// root is black, so the loop ends.
					node.vrnioce().nastaviRdec(false);
					node.vrnioce().vrnioce().nastaviRdec(true);
					desnaRotacija(node.vrnioce().vrnioce());
				}
			}else{
				// Mirror of the branch above, with the father as a right child.
				RCDVozel stric = node.vrnioce().vrnioce().vrnilevi();// leva stran
				if (stric != null && stric.rdec()){// case 1
					node.vrnioce().nastaviRdec(false); // father becomes black
					stric.nastaviRdec(false);// uncle becomes black
					node.vrnioce().vrnioce().nastaviRdec(true);// grandfather becomes red
					node = node.vrnioce().vrnioce();// pointer of node moves up to red grandfather
				}else{
					if(node==node.vrnioce().vrnilevi()){
						node = node.vrnioce();
						desnaRotacija(node);
					}
					node.vrnioce().nastaviRdec(false);
					node.vrnioce().vrnioce().nastaviRdec(true);
					levaRotacija(node.vrnioce().vrnioce());
				}
			}
		}
		// Case 1 can colour the root red; this restores property 2.
		koren.nastaviRdec(false);
	}
		
	/*
	metoda preverja če red-black lastnost se drži po brisanju vozla
	*/
	public void preveriBarve_poBrisanju(RCDVozel node) {
		// node carries an extra black and w is its sibling; property 5 requires the sibling to
		// exist, since node's side is one black short.
		RCDVozel w = new RCDVozel();
		while(node != koren && !node.rdec()){
			if(node == node.vrnioce().vrnilevi()){ // levi del očeta noda
				w = node.vrnioce().vrnidesni();
				// A red sibling is rotated above the parent, leaving a black sibling for the
				// remaining cases.
				if(w.rdec()){
					w.nastaviRdec(false);
					node.vrnioce().nastaviRdec(true);
					levaRotacija(node.vrnioce());
					w = node.vrnioce().vrnidesni ();
				}
				// Both nephews black: making w red removes one black from w's side as well, and
				// the shortage moves up to the parent.
				if((w.vrnidesni() == null || !w.vrnidesni().rdec())
				&& (w.vrnilevi() == null || !w.vrnilevi().rdec())){
					w.nastaviRdec(true);
					node = node.vrnioce();
				}else{
					// Far nephew black: rotating at w gives a black sibling whose far child is
					// red.
					if(w.vrnidesni() == null || !w.vrnidesni().rdec()){
						w.vrnilevi().nastaviRdec(false);
						w.nastaviRdec(true);
						desnaRotacija(w);

						w = node.vrnioce().vrnidesni();
					}
					// w takes the parent's colour; parent and far nephew become black, and the
					// rotation absorbs the extra black, so node = koren ends the loop.
					if(!node.vrnioce().rdec()) w.nastaviRdec(false);
					else w.nastaviRdec(true);
					node.vrnioce().nastaviRdec(false);

					if(w.vrnidesni() != null) w.vrnidesni().nastaviRdec(false);
					levaRotacija(node.vrnioce());
					node = koren;
				}
			}else{
				// Mirror of the branch above, with node as a right child.
				w = node.vrnioce().vrnilevi();
				if(w.rdec()){
					w.nastaviRdec(false);
					node.vrnioce().nastaviRdec(true);
					desnaRotacija(node.vrnioce());
					w = node.vrnioce().vrnilevi();
				}
				if((w.vrnidesni() == null || !w.vrnidesni().rdec())
				&& (w.vrnilevi() == null || !w.vrnilevi().rdec())){
					w.nastaviRdec(true);
					node = node.vrnioce();
				}else{
					if(w.vrnilevi() == null || !w.vrnilevi().rdec()){
						w.vrnidesni().nastaviRdec(false);
						w.nastaviRdec(true);
						levaRotacija(w);

						w = node.vrnioce().vrnilevi();
					}
					if(!node.vrnioce().rdec()) w.nastaviRdec(false);
					else w.nastaviRdec(true);
					node.vrnioce().nastaviRdec(false);

					if(w.vrnilevi() != null) w.vrnilevi().nastaviRdec(false);
					desnaRotacija(node.vrnioce());
					node = koren;
				}
			}
		}
		// A red node where the loop stopped becomes black, supplying the missing black; this also
		// keeps the root black.
		node.nastaviRdec(false);
	}
	
	public static void main(String[] args) throws Exception {	
		RCDrevo T = new RCDrevo();
		Izpis.izpis(T,"");
		System.out.println("\n--------------- 12 ----------------\n");
		T.vstavi(12);
		Izpis.izpis(T,"");
		System.out.println("\n--------------- 13 ----------------\n");
		T.vstavi(13);
    	Izpis.izpis(T,"");
		System.out.println("\n--------------- 14 ----------------\n");
		T.vstavi(14);
    	Izpis.izpis(T,"");
		System.out.println("\n---------------- 5 ------------------\n");
	
		T.vstavi(5);
		Izpis.izpis(T,"");
		System.out.println("\n----------------- 3 -----------------\n");
	
		T.vstavi(3);
		Izpis.izpis(T,"");
		System.out.println("\n-------------- 11 -----------------\n");
	
		T.vstavi(11);
		Izpis.izpis(T,"");
		System.out.println("\n-------------- 6 -----------------\n");
	
		T.vstavi(6);
		Izpis.izpis(T,"");
		System.out.println("\n-------------- 10 -----------------\n");
	
		T.vstavi(10);
		Izpis.izpis(T,"");
		System.out.println("\n-------------- 8 -----------------\n");
	
		T.vstavi(8);
		Izpis.izpisB(T,"");
		System.out.println("\n----------------------------------\n");
		System.out.println("\n------------ ---- ----------------\n");
	
		T.odstrani(3);
		Izpis.izpisB(T,"");
		System.out.println("\n----------------------------------\n");
		Izpis.izpis(T,"");
		T.odstrani(13);
    	Izpis.izpisB(T,"");
		System.out.println("\n----------------------------------\n");
		Izpis.izpis(T,"");
		T.odstrani(11);
		System.out.println("\n------------ KONEC - THE END----------------\n");
		Izpis.izpis(T,"");
		System.out.println("\n------------ BARVE ----------------\n");
		Izpis.izpisB(T,"");
	}

	
}
