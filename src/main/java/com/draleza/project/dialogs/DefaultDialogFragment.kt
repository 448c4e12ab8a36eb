package com.draleza.project.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's dialogs; each subclass builds its own dialog and showing logic.
 */
open class DefaultDialogFragment : DialogFragment()
