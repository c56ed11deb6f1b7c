/*
 * Shows one client, passed in the intent as Gson JSON that start writes and onCreate reads back,
 * in the client row layout with its badges hidden. A missing extra leaves both texts empty.
 */
package com.valterel.kahunas.coach.clientView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valterel.kahunas.databinding.ItemClientBinding
import com.valterel.kahunas.supportingFiles.model.KIOUser

/** A coach's view of one client. */
class ClientViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = Gson().fromJson(intent.getStringExtra(EXTRA_CLIENT), KIOUser::class.java)
        val binding = ItemClientBinding.inflate(layoutInflater)
        binding.userNameTextView.text = client?.name
        binding.checkInDaysTextView.text = client?.email
        binding.chatBadge.visibility = View.GONE
        binding.notificationsBadge.visibility = View.GONE
        setContentView(binding.root)
    }

    companion object {
        const val EXTRA_CLIENT = "client"

        fun start(context: Context, userData: KIOUser) {
            context.startActivity(Intent(context, ClientViewActivity::class.java).putExtra(EXTRA_CLIENT, Gson().toJson(userData)))
        }
    }
}
