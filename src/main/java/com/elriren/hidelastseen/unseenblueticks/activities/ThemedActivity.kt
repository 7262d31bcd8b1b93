/*
 * Generic base for binding activities that adds nothing to AbstractBaseActivity.
 */
package com.elriren.hidelastseen.unseenblueticks.activities

import androidx.databinding.ViewDataBinding

abstract class ThemedActivity<DataBinding : ViewDataBinding> :
    AbstractBaseActivity<DataBinding>()
