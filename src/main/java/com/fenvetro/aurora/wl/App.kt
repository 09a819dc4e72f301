/*
 * Declares the application class, keeping all of BaseApplication's behaviour unchanged.
 */
package com.fenvetro.aurora.wl

import app.ui.BaseApplication

class App : BaseApplication()
