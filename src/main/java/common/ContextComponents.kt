package common

import android.content.Context
import app.ui.ClientComponent
import app.ui.ContextProvider
import app.ui.appScopeOf
import app.ui.authorizedScopeOf

/** The application's services for the older screens (context, vendor, activity tracker). */
fun Context.appServices(): ContextProvider = appScopeOf()

/** The signed-in user's component, which the application holds while a user is logged in. */
fun Context.appComponent(): ClientComponent = authorizedScopeOf()
