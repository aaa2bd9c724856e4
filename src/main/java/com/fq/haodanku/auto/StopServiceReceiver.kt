/*
 * Stops DataObserverService on the ACTION_STOP_DATA_OBSERVER broadcast, then sends
 * ACTION_STOP_DATA_OBSERVER_SERVICE locally so listeners in the same process learn the service was
 * told to stop.
 */
package com.fq.haodanku.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class StopServiceReceiver : BroadcastReceiver() {

    companion object {

        const val ACTION_STOP_DATA_OBSERVER = "com.fq.haodanku.auto.StopServiceReceiver.ACTION_STOP_DATA_OBSERVER"

    }

    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent or any other action is ignored.
        if (intent != null && ACTION_STOP_DATA_OBSERVER == intent.action) {
            val service = Intent(context, DataObserverService::class.java)

            context.stopService(service)

            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DataObserverService.ACTION_STOP_DATA_OBSERVER_SERVICE))

        }
    }
}
