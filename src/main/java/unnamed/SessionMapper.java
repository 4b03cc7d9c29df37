/*
 * A mapping function that casts its input to AdHelper, wraps it with a StringValue of its adValue
 * in a SessionWrapper, stores that in the shared holder and returns it.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class SessionMapper implements MappingFunction {
    final SessionHolder2 holder;

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object adc) {
        AdHelper ahd = (AdHelper)adc;
        holder.session = new SessionWrapper(ahd, new StringValue(ahd.adValue) , null);
        return holder.session;
    }
    SessionMapper(SessionHolder2 sh) {
        holder = sh;
    }
}
