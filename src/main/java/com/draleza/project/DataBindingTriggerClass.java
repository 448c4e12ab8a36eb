/*
 * Empty class; its only content is the BindingBuildInfo annotation below.
 */
package com.draleza.project;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
