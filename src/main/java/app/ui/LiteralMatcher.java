package app.ui;

public class LiteralMatcher implements ActionConsumer {
   public final String literal;

   public LiteralMatcher(String literal) {
      this.literal = literal;
   }

   @Override
   public Object invoke(Object entry) {
      return LiteralChecks.matchLiteral(this.literal, (MatchRule.Context.Entry)entry);
   }
}
