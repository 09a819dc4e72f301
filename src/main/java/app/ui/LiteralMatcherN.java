/*
 * Function bound to one literal that casts each entry to MatchRule.Context.Entry and returns
 * LiteralChecks.matchLiteralStrict for that literal and entry.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class LiteralMatcherN implements Function1 {
   public final String literal;

   public LiteralMatcherN(String literal) {
      this.literal = literal;
   }

   @Override
   public Object invoke(Object entry) {
      return LiteralChecks.matchLiteralStrict(this.literal, (MatchRule.Context.Entry)entry);
   }
}
