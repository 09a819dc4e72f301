/*
 * Answers the position-indicator availability use case from the SharedConfigRepo given at
 * construction.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public final class SharedConfigProvider implements GetPositionIndicatorsAvailabilityUseCase {
   /**
    * Set once, so every invoke reads from the same repository instance.
    */
   public final SharedConfigRepo sharedConfigRepo;

   public SharedConfigProvider(SharedConfigRepo sharedConfigRepo) {
      this.sharedConfigRepo = sharedConfigRepo;
   }

   @Override
   public Flow<Boolean> invoke() {
      // Delegates directly: every invoke returns the repository's position-indication flow.
      return this.sharedConfigRepo.getPositionIndicationFlow();
   }
}
