/*
 * Sections with display titles; fetchData sends the constant's name, such as WorkoutPlans, not its
 * title.
 */
package com.valterel.kahunas.uiUtils

import java.io.Serializable

enum class Section(val title: String) : Serializable {
    DietPlans("Diet Plans"),
    WorkoutPlans("Workout Plans"),
    SupplementPlans("Supplement Plans"),
    CheckIns("Check-Ins"),
    QnA("Q&A"),
    Vault("Vault")
}
