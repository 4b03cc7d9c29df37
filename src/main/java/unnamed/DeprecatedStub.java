package unnamed;

@Deprecated
public class DeprecatedStub{
	
	//sempre lança NullPointerException
	public void fail(){
		// Throwing a null reference makes the JVM raise NullPointerException.
		throw null;
	}
}
