package app.ui;

public class LiteralMatcherN implements ActionConsumer {
   public final String literal;

   public LiteralMatcherN(String literal) {
      this.literal = literal;
   }

   @Override
   public Object invoke(Object entry) {
      return LiteralChecks.matchLiteralStrict(this.literal, (MatchRule.Context.Entry)entry);
   }
}
