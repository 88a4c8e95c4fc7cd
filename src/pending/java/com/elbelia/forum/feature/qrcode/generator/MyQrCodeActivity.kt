package com.elbelia.forum.feature.qrcode.generator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elbelia.forum.base.BaseActivity
import unnamed.MyQrCodeBinding

/**
 * Shows the QR code of one user (the profile owner's, or the signed-in user's on the reward
 * summary): the user id is rendered by QrCodeGenerator off the main thread while the progress bar
 * shows.
 */
class MyQrCodeActivity : BaseActivity() {

    companion object {
        private const val EXTRA_USER_ID = "com.elbelia.android.extras.EXTRA_USER_ID"

        @JvmStatic
        fun createIntent(context: Context, userId: String): Intent =
            Intent(context, MyQrCodeActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    private lateinit var binding: MyQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.progressBar.visibility = View.VISIBLE
        QrCodeGenerator().QrCodeRenderer()
            .setContents(intent.getStringExtra(EXTRA_USER_ID))
            .generateAsync(object : QrCodeGenerator.QrCodeCallback {
                // The renderer calls back on its own thread, so the views are updated on the UI
                // thread.
                override fun onSuccess(qrCodeRenderer: QrCodeGenerator.QrCodeRenderer, qrCodeBitmapResult: Bitmap) {
                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.qrCodeImage.setImageBitmap(qrCodeBitmapResult)
                    }
                }

                override fun onError(qrCodeRenderer: QrCodeGenerator.QrCodeRenderer, error: Exception) {
                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        showErrorMessage(error.message.orEmpty())
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
