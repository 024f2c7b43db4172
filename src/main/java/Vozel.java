/**
 * Holds one int value with links to a left child, a right child and a parent. Constructors set to
 * null any link they are not given.
 */
public class Vozel{
	
	private int podatek; // podatek
	private Vozel levi;	 // referenca na levega otroka
	private Vozel desni; // referenca na desnega otroka
	private Vozel oce; // referenca na starša
	
	public Vozel(){
	  podatek=0;
	  levi = null;
	  desni = null;
	  oce = null;
	}
	
	public Vozel(int podatek){
	  this.podatek=podatek;
	  levi = null;
	  desni = null;
	  oce = null;
	}
	
	public Vozel(int podatek,Vozel oce){
	  this.podatek=podatek;
	  levi = null;
	  desni = null;
	  this.oce = oce;
	}
	
	/**
	 * Links both children but leaves their parent links and this node's parent null, so upward
	 * links must be set separately with nastaviOce.
	 */
	public Vozel(int podatek, Vozel ll, Vozel dd){
	  this.podatek=podatek;
	  levi = ll;
	  desni = dd;
	  oce = null;
	}
    
	public void nastaviPodatek(int podatek){this.podatek=podatek;}
	public int vrniPodatek(){return podatek;}
	
	public void nastaviLevi(Vozel levi){ this.levi=levi;}
	public Vozel vrniLevi(){return levi;}
	
	public void nastaviDesni(Vozel desni){ this.desni=desni;}
	public Vozel vrniDesni(){return desni;}

    public void nastaviOce(Vozel oce){this.oce=oce;}
    public Vozel vrniOce(){return oce;}
}
