/*
 * Sets up the app process by readying the shared DataManager with the application and then
 * starting a Koin graph whose only module supplies WorkoutDayViewModel.
 */
package com.valterel.kahunas

import android.app.Application
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.WorkoutDayViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class KahunasApplication : Application() {

    private val appModule = module {
        viewModel { WorkoutDayViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        DataManager.shared.init(this)
        // A new application object (Robolectric makes one for each test) replaces the graph.
        stopKoin()
        startKoin {
            // Registers the application so Koin definitions can ask for a Context.
            androidContext(this@KahunasApplication)
            modules(appModule)
        }
    }
}
