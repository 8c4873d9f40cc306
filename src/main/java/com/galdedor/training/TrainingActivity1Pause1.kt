/*
 * Resumes the actuator and the music player when each is present, then logs an open-play-card
 * analytics event for the current training.
 */
package com.galdedor.training

import unnamed.AnalyticsEvents
import unnamed.VoidAction

internal class TrainingActivity1Pause1(private val activity:TrainingActivity1):VoidAction<Unit> {

     override operator fun invoke() {



        activity.actuator?.let {
            it.onResume()
        }

        activity.musicPlayer?.let {
            it.play()
        }

        AnalyticsEvents.openPlayCard(activity.currentTraining)
    }
}
