/*
 * Stores a service provider, a format and action params when it is built. Each result message is
 * cast to ActionTarget and handed all three through apply; a message of any other type throws
 * ClassCastException.
 */
package unnamed;

final class BindingAction implements Action
{

	private final ServiceProvider firstDependency;
	private final Format secondDependency;
	private final ActionParams thirdDependency;
	BindingAction(ServiceProvider serviceProvider,Format format,ActionParams params){
		firstDependency=serviceProvider;
		secondDependency=format;
		thirdDependency=params;
	}
	//repassa as três dependências ao alvo recebido
	@Override
	public final void onResult(Object message){
		ServiceProvider provider = firstDependency;
		Format format = secondDependency;
		ActionParams params = thirdDependency;
		((ActionTarget) message).apply(provider, format, params);
	}

}
