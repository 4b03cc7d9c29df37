/*
 * Groups an owner, request metadata, session and callback as package-visible fields of a
 * RequestCallback; the constructor takes session before callback.
 */
package unnamed;

final class RequestContext implements RequestCallback {

    final RequestOwner owner;

    final AdMetadata request;

    final Callback4 callback;

    final AdResponse2 session;

    RequestContext(RequestOwner owner, AdMetadata request,
                  AdResponse2 session, Callback4 callback) {
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.callback = callback;
    }

}
