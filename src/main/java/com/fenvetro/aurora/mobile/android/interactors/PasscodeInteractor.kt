/*
 * Only the hex string of HashUtils.digest of the passcode is stored; checkPasscode digests the
 * entry the same way and compares the strings. The attempt count lives in this object's memory
 * rather than in a repo, so a new instance starts again at five.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.HashUtils
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * The passcode that unlocks the saved login on this device. It counts as set while a login token is saved too; a
 * wrong passcode uses up one of maxAttempts attempts, and a right one gives them all back.
 */
class PasscodeInteractor(
    private val passcodeRepo: PasscodeRepo,
    private val authRepo: AuthRepo,
    private val onboardRepo: OnboardRepo,
    private val appScope: CoroutineScope,
) {
    private val attempts = AtomicInteger(MAX_ATTEMPTS)

    fun passcodeLength(): Int = PASSCODE_LENGTH

    fun maxAttempts(): Int = MAX_ATTEMPTS

    fun attemptsLeft(): Int = attempts.get()

    /**
     * A hash left behind after the token is cleared still reads as disabled.
     */
    fun isPasscodeEnabled(): Flow<Boolean> =
        combine(passcodeRepo.passcodeHash.get(), authRepo.token.get()) { hash, token -> hash != null && !token.isNullOrBlank() }

    suspend fun savePasscode(passcode: ByteArray) {
        passcodeRepo.passcodeHash.set(hash(passcode))
        onboardRepo.passcodeSetUp.set(1)
        attempts.set(MAX_ATTEMPTS)
    }

    /**
     * It also marks setup as done and refills the attempts.
     */
    suspend fun changePasscode(passcode: ByteArray) = savePasscode(passcode)

    suspend fun checkPasscode(passcode: ByteArray): Boolean {
        // With no stored hash, null never equals the digest string, so every check fails.
        val valid = passcodeRepo.passcodeHash.get().first() == hash(passcode)
        // From 5, three wrong entries leave 2; at 0 a wrong entry keeps it at 0, and the
        // comparison itself still runs.
        if (valid) attempts.set(MAX_ATTEMPTS) else attempts.updateAndGet { (it - 1).coerceAtLeast(0) }
        return valid
    }

    suspend fun clearPasscode() {
        passcodeRepo.passcodeHash.set(null)
        onboardRepo.passcodeSetUp.set(null)
        attempts.set(MAX_ATTEMPTS)
    }

    private fun hash(passcode: ByteArray) = HashUtils.toHexString(HashUtils.digest(passcode))

    companion object {
        private const val PASSCODE_LENGTH = 4
        private const val MAX_ATTEMPTS = 5
    }
}
