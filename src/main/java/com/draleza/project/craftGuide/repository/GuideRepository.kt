/*
 * A Kotlin object, so all callers share one GuideRepository instance.
 */
package com.draleza.project.craftGuide.repository

object GuideRepository {
}
