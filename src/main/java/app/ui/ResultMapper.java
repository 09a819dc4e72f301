/*
 * Kotlin function object that keeps an email and a password. When invoked, it casts its argument
 * to ApiResult.Outcome.Value and returns CredentialsMapper.apply on all three values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ResultMapper implements Function1 {
    public final String email;
    public final String password;

    public ResultMapper(String str, String str2) {

        this.email = str;
        this.password = str2;
    }

    @Override
    public Object invoke(Object obj) {
        return CredentialsMapper.apply(email, password, (ApiResult.Outcome.Value) obj);
    }
}
