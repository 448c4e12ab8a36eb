/*
 * Holds one licence entry as a display name paired with its link.
 */
package com.draleza.project.data

data class LicenceData(val name: String, val link: String)
