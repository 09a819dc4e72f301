package app.ui;

public final class SharedConfigProvider implements SharedConfigSource {
   public final SharedConfigRepo sharedConfigRepo;

   public SharedConfigProvider(SharedConfigRepo sharedConfigRepo) {
      this.sharedConfigRepo = sharedConfigRepo;
   }

   @Override
   public Flow invoke() {
      // Delegates directly: every invoke returns the repository's observe flow.
      return this.sharedConfigRepo.observe();
   }
}
