package unnamed;

final class ConsumerAdapter5  implements Action
{

    private final ResultHolder holder;
    ConsumerAdapter5(ResultHolder holder){
    	this.holder=holder;
    }
    
	//só confere o tipo do argumento e lê o resultado guardado; nada é alterado
	@Override
	public final void onResult(Object action){
		// The cast throws ClassCastException when the argument is not a Listener3.
		Listener3 listener=(Listener3) action;
		ResultHolder h=this.holder;
		HeldResult result=h.result;
	}
}
