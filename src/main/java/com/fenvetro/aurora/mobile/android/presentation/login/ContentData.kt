/*
 * Builds the login screen in Jetpack Compose. Every widget reads its state from one
 * LoginViewModel.Data snapshot, and every user action goes back to the caller through a single
 * onAction callback as a LoginViewModel.Action. ContentData lays out a scrolling column: logo,
 * environment picker, platform switch, username, password, login button, the forgot-password and
 * sign-up links, and the hints. Each private composable takes only the data fields it needs. The
 * only local state is the scroll position and the measured pixel height of the central block,
 * which let the column scroll itself when the screen is short.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.IconRes
import ui.LinkText
import app.ui.PrimaryButton
import app.ui.StringIds
import ui.TextInput
import app.ui.screenPadding

/**
 * Full-width button that sends Action.Login, the same action the Go key on the password field
 * sends.
 */
@Composable
private fun LoginButton(
    onAction: (LoginViewModel.Action) -> Unit
) {
    PrimaryButton(
        text = stringResource(StringIds.loginButton),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .semantics {
                // A fixed string rather than localized text, so this semantics label is the same
                // in every language.
                contentDescription = "login_authbutton"
            },
        onClick = {
            onAction(LoginViewModel.Action.Login)
        },
    )
}

/**
 * Интерактивный переключатель для демо-режима
 */
@Composable
private fun LoginDemoLiveSwitch(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit,
) {
    // The transition follows data.platform, which may be null, and AnimatedContent below animates
    // between its values.
    val platformSwitchTransition = updateTransition(
        targetState = data.platform,
        label = "platform_transition"
    )
    // Content is keyed by whether the platform is non-null. Changing from one platform to another
    // keeps the same key and does not fade, so the fade runs only when the switch appears or
    // disappears.
    platformSwitchTransition.AnimatedContent(
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        contentKey = {
            it != null
        }
    ) { platform ->
        if (platform != null) {
            // LiveSwitch для выбора платформы
            PlatformSwitch(
                currentPlatform = platform,
                onSelect = {
                    onAction(
                        LoginViewModel.Action.PlatformSelected(it)
                    )
                },
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

/**
 * Интерактивный переключатель для переключения между окружениями
 */
@Composable
private fun LoginEnvironmentPicker(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit,
) {
    // The picker is shown only while data.isVisible is true. The current name, the enabled flag
    // and the item list are passed through unchanged, and a selection comes back as
    // Action.EnvironmentSelected.
    AnimatedVisibility(
        visible = data.isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
        label = "env_selector_transition",
    ) {
        EnvPicker(
            currentEnv = data.name,
            isEnabled = data.isEnabled,
            environments = data.items,
            onLongClick = { },
            onSelect = { onAction(LoginViewModel.Action.EnvironmentSelected(it)) },
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Takes the caller's ColumnScope and applies it, so scope-only modifiers such as weight can be
 * used inside.
 */
@Composable
private fun LoginHints(
    scope: ColumnScope,
    hint1: String,
    hint2: String
) {
    scope.apply {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 16.dp),
            shape = MaterialTheme.shapes.medium,
            elevation = 6.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f, fill = false)
            ) {
                // An empty hint produces no Text. ContentData calls this only when at least one
                // hint is non-empty, so the card is never blank.
                if (hint1.isNotEmpty()) {
                    Text(
                        text = hint1,
                        modifier = Modifier.padding(4.dp)
                    )
                }
                if (hint2.isNotEmpty()) {
                    Text(
                        text = hint2,
                        modifier = Modifier.padding(4.dp)
                    )
                }
            }
        }
    }
}

/**
 * The logo fades in with default timing and leaves over 200 ms with a fade plus a vertical shrink,
 * so the space it held collapses along with it.
 */
@Composable
private fun Logo(isVisible: Boolean) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(tween(200)) +
                shrinkVertically(tween(200))
    ) {
        Image(
            painter = painterResource(IconRes.logo),
            contentDescription = null
        )
    }
}

/**
 * Password field. Editing sends PasswordChanged, and the value shown is whatever data.password
 * holds next.
 */
@Composable
private fun Password(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit
) {
    // When passwordContainer is present, its resolved text replaces the default label and the
    // field is shown in error. When it is null, the label falls back to the passwordLabel string
    // and no error is shown.
    TextInput(
        value = data.password.toString(),
        onValueChange = { onAction(LoginViewModel.Action.PasswordChanged(it)) },
        label = data.passwordContainer?.resolveText(LocalContext.current)?.toString()
            ?: stringResource(StringIds.passwordLabel),
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .focusRequester(remember { FocusRequester() })
            .semantics {
                contentDescription = "auth_password"
            },
        visualTransformation = if (data.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        isError = data.passwordContainer != null,
        trailingIcon = if (data.passwordVisible) {
            // The trailing icon follows passwordVisible, and tapping it only sends
            // TogglePasswordVisibility. The icon and the masking change after the view model flips
            // the flag in data.
            ImageVector.vectorResource(IconRes.passwordVisible)
        } else {
            ImageVector.vectorResource(IconRes.passwordHidden)
        },
        onClickTrailingIcon = {
            onAction(LoginViewModel.Action.TogglePasswordVisibility)
        },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go
        ),
        keyboardActions = KeyboardActions(onGo = {
            onAction(LoginViewModel.Action.Login)
        }),
    )
}

/**
 * The sign-up link fades in or out as data.signUpVisible changes, and a tap sends Action.SignUp.
 */
@Composable
private fun SignUpButton(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit
) {
    AnimatedVisibility(
        visible = data.signUpVisible,
        enter = fadeIn(),
        exit = fadeOut(),
        label = "env_sign_up_transition",
    ) {
        LinkText(
            text = stringResource(StringIds.signUp),
            modifier = Modifier.semantics {
                contentDescription = "sign_up_button"
            },
            style = MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Medium
            ),
            onClick = {
                onAction.invoke(LoginViewModel.Action.SignUp)
            },
        )
    }
}

/**
 * Username field. It works like the password field: an error text from usernameContainer replaces
 * the label and sets isError. It never masks input, and its IME action is Next with no custom
 * handler.
 */
@Composable
private fun Username(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit
) {
    TextInput(
        value = data.username.toString(),
        onValueChange = { onAction.invoke(LoginViewModel.Action.UsernameChanged(it)) },
        label = data.usernameContainer?.resolveText(LocalContext.current)?.toString()
            ?: stringResource(StringIds.usernameLabel),
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(remember { FocusRequester() })
            .semantics {
                contentDescription = "auth_email"
            }
            .padding(top = 16.dp),
        isError = data.usernameContainer != null,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
    )
}

/**
 * Root composable of the screen. The caller supplies data and handles every emitted action, and
 * the modifier is applied to the outer box.
 */
@Composable
fun ContentData(
    data: LoginViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (LoginViewModel.Action) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .screenPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The strict comparison makes exactly 560dp Compact: 600dp gives Full, 560dp gives
        // Compact. Full shows the logo; Compact hides it and enables the auto-scroll below.
        val contentSize = if (maxHeight > 560.dp) ContentSize.Full else ContentSize.Compact
        val scrollState = rememberScrollState()
        // Height of the central input block in pixels. It is 0 until that block has been laid out
        // once.
        var contentRootElementHeight by remember { mutableIntStateOf(0) }
        val density = LocalDensity.current

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .semantics {
                    contentDescription = "login_container"
                }
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //  Логотип
            Logo(isVisible = contentSize == ContentSize.Full)
            //  Центральный контент - поля аутентификации
            Column(
                modifier = Modifier
                    .onGloballyPositioned {
                        // This runs on every layout pass, so the value follows changes such as the
                        // picker or platform switch appearing.
                        contentRootElementHeight = it.size.height
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //  Выбор инстанса
                LoginEnvironmentPicker(
                    data = data,
                    onAction = onAction,
                )
                //  Демо
                LoginDemoLiveSwitch(data, onAction)
                //  Логин
                Username(data, onAction)
                //  Пароль
                Password(data, onAction)
                //  Кнопка входа
                LoginButton(onAction)
            }
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                //  Кнопка восстановления пароля
                ForgotPasswordButton(data, onAction)

                // The spacer is added only when both links are shown, pushing them to opposite
                // edges. When only one is shown, Arrangement.Center keeps it centered.
                if (data.forgotPasswordVisible && data.signUpVisible) {
                    Spacer(modifier = Modifier.weight(1f, true))
                }

                //  Кнопка регистрации
                SignUpButton(data, onAction)
            }

            Spacer(modifier = Modifier.weight(1f, true))

            //  Подсказки
            val hint1 = stringResource(StringIds.loginHintFirst)
            val hint2 = stringResource(StringIds.loginHintSecond)
            // Both hint strings are read here, so LoginHints is skipped entirely when both are
            // empty.
            if (hint1.isNotEmpty() || hint2.isNotEmpty()) {
                LoginHints(this, hint1, hint2)
            }
        }

        // Keyed on contentSize, so this runs on first composition and whenever the layout switches
        // between Full and Compact, but not when the measured height alone changes.
        LaunchedEffect(contentSize) {
            if (contentSize == ContentSize.Compact) {
                // Overflow is the central block's height minus the available height, both in
                // pixels. For example, a 1300px block with maxHeight 500dp at density 2 (1000px)
                // gives an overflow of 300, so the column scrolls to 300. While the height is
                // still 0 the result is negative and nothing scrolls.
                val overflow = contentRootElementHeight - with(density) { maxHeight.roundToPx() }
                if (overflow > 0) {
                    scrollState.animateScrollTo(overflow)
                }
            }
        }
    }
}

/**
 * The forgot-password link, animated on data.forgotPasswordVisible with a crossfade between
 * showing the link and showing nothing.
 */
@Composable
private fun ForgotPasswordButton(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Action) -> Unit
) {
    val forgotTransition = updateTransition(
        targetState = data.forgotPasswordVisible,
        label = "env_forgot_password_transition"
    )
    forgotTransition.AnimatedContent(
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        }
    ) { loginState ->
        if (loginState) {
            // The link is composed only while the flag is true. When it is false the content is
            // empty, so the link fades out and takes no width in the row. A tap sends
            // Action.ForgotPassword.
            LinkText(
                text = stringResource(StringIds.forgotPassword),
                modifier = Modifier
                    .wrapContentWidth()
                    .semantics {
                        contentDescription = "forgot_password_button"
                    },
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.Medium
                ),
                onClick = {
                    onAction.invoke(LoginViewModel.Action.ForgotPassword)
                }
            )
        }
    }
}
