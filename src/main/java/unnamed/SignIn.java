/*
 * Declares static constants for two sign-in APIs, a public one built from SignInClientBuilder with
 * SignInOptions and an internal one built from InternalClientBuilder with UnsupportedIdentityKey,
 * each paired with its own client key, plus profile and email scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignIn {
   public static final ApiClient.ClientKey<SignInClient> CLIENT_KEY = new ApiClient.ClientKey<>();
   public static final ApiClient.ClientKey<SignInClient> INTERNAL_CLIENT_KEY = new ApiClient.ClientKey<>();
   public static final ApiClient.ClientBuilder<SignInClient, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
   static final ApiClient.ClientBuilder<SignInClient, UnsupportedIdentityKey> INTERNAL_CLIENT_BUILDER = new InternalClientBuilder();
   public static final Scope PROFILE_SCOPE = new Scope("profile");
   public static final Scope EMAIL_SCOPE = new Scope("email");
   public static final ApiClient<SignInOptions> API;
   public static final ApiClient<UnsupportedIdentityKey> INTERNAL_API;

   static {
      API = new ApiClient<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
      INTERNAL_API = new ApiClient<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
   }
}
