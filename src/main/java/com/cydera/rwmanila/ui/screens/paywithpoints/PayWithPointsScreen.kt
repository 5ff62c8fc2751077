/*
 * Runs the pay-with-points flow for one merchant taken from the navigation args. The screen loads
 * the member, validates the typed amount, asks for a PIN and calls payNow on the view model.
 * Results come back through two success and two error flows collected in one LaunchedEffect. A
 * success records the transaction number and opens a receipt dialog whose captured bitmap is saved
 * to the gallery, asking for the storage permission first on Android 9 and below.
 * saveImageToGallery writes the PNG through MediaStore or a file, and the second
 * PayWithPointsContent overload wraps the shared card in a Scaffold.
 */
package com.cydera.rwmanila.ui.screens.paywithpoints

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.PayWithPoints
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.EnterPinDialog
import com.cydera.rwmanila.ui.components.PaymentSuccessDialog
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NavUtils
import com.cydera.rwmanila.utils.SaveImageUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale

@Composable
fun PayWithPointsScreen(
    args: PayWithPoints,
    navController: NavController,
    mainViewModel: MainViewModel,
    model: QRClockInScannerViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val memberState = model.memberFlow.collectAsStateWithLifecycle()
    // Holds the model's isLoading object itself; its .value is read at each use below.
    val isLoading = remember { model.isLoading }
    // Raw text from the field; it stays a string until onNext parses it.
    var amount by remember { mutableStateOf("") }
    // Filled with the member's name once loaded and shown on the receipt as memberName. The PIN
    // typed in the dialog goes straight to payNow instead.
    var pin by remember { mutableStateOf("") }
    var pinDialog by remember { mutableStateOf(false) }
    var showSuccessDialog by remember { mutableStateOf(false) }
    // Transaction number from the success response, shown as transactionId; it is empty when the
    // response has no dno.
    var dnoCode by remember { mutableStateOf("") }
    // Holds the receipt image between capture and saving, because the save may have to wait for
    // the permission result.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val isRefreshing = mainViewModel.refreshing.collectAsStateWithLifecycle()

    // Keyed on Unit, so the member is requested once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getMember()
    }

    // Runs only once memberFlow holds a non-null member, and again whenever the member changes,
    // copying its name into pin.
    memberState.value?.let { member ->
        LaunchedEffect(member) {
            pin = member.name
        }
    }

    if (pinDialog) {
        // The dialog only starts the payment. onSubmit closes it right away, and the outcome
        // arrives later through the payNow flows collected below.
        EnterPinDialog(
            onDismiss = { pinDialog = false },
            onSubmit = { enteredPin ->
                model.payNow(context, args, amount, enteredPin)
                pinDialog = false
            },
            loading = isLoading.value,
            amount = amount,
            pointsType = args.pointsType,
            merchantName = args.merchantName
        )
    }

    // Permission state
    var hasStoragePermission by remember {
        // On API 29 and above the initial state is true; below that it reflects the current
        // WRITE_EXTERNAL_STORAGE grant. The value is remembered, so a grant made outside this
        // launcher is only picked up after the screen leaves composition.
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true // No permission needed on Android 10+
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
        )
    }

    // Permission launcher
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true // No permission needed on Android 10+
        } else {
            // Saving needs every requested permission granted. An empty result map, as from a
            // dismissed prompt, counts as denied.
            permissions.isNotEmpty() && permissions.values.all { it }
        }
        
        // A granted request saves the image captured earlier. If no bitmap is held yet, nothing is
        // saved.
        if (hasStoragePermission) {
            bitmap.value?.let { saveImageToGallery(context, bitmap, navController) }
        } else {
            ToastUtils.showToast(context, "Permission denied. Cannot save image.")
        }
    }

    if (showSuccessDialog) {
        // The amount was parsed by onNext before the PIN dialog opened. With pointsType "LP" and
        // amount "1234.5", the format gives "LP 1,234.50" in an English locale; grouping and
        // decimal marks follow the default locale.
        PaymentSuccessDialog(
            amount = String.format(Locale.getDefault(), "%s %,.2f", args.pointsType, amount.toDouble()),
            merchantName = args.merchantName,
            memberName = pin,
            transactionId = dnoCode,
            memberId = mainViewModel.sharedPreference.getPhoneNumber(),
            date = DateFormat.format("MM/dd/yyy hh:mm:ss a", Date()).toString(),
            onDismiss = {
                showSuccessDialog = false
                if (isRefreshing.value == true) {
                    // Leaving the screen on dismiss depends on the main view model's refreshing
                    // value being true; otherwise the dialog just closes.
                    NavUtils.popBackStackSafely(navController)
                }
            },
            onBitmapCaptured = { image ->
                bitmap.value = image
                if (hasStoragePermission) {
                    // With the permission already held, the image is saved immediately. Otherwise
                    // the request is launched and the save happens in the launcher callback above.
                    run { saveImageToGallery(context, bitmap, navController) }
                } else {
                    permissionLauncher.launch(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                }
            },
            loading = false
        )
    }

    // The four collectors run in parallel inside one effect keyed on Unit, so they start once and
    // stop when the screen leaves composition. collectLatest cancels an unfinished handler when a
    // new value arrives.
    LaunchedEffect(Unit) {
        launch {
            model.payNowLPSuccessFlow.collectLatest {
                // Each success path logs the event, clears the stored scanned QR code, keeps the
                // transaction number, raises the shared refreshing state and then opens the
                // receipt dialog.
                AnalyticsUtils.logEventWithValue(context, "Points Payment", args.merchantName)
                model.sharedPreference.setScannedQrCode("")
                dnoCode = it.dno ?: ""
                mainViewModel.refreshingState.value = true
                showSuccessDialog = true
            }
        }

        launch {
            model.payNowLPErrorFlow.collectLatest {
                // An error only shows a toast, and the entered amount stays so the payment can be
                // retried.
                ToastUtils.showToast(context, it.message)
            }
        }

        launch {
            // Same steps as the LP success collector, for the GPTP payment response.
            model.payNowGPTPSuccessFlow.collectLatest {
                AnalyticsUtils.logEventWithValue(context, "Points Payment", args.merchantName)
                model.sharedPreference.setScannedQrCode("")
                dnoCode = it.dno ?: ""
                mainViewModel.refreshingState.value = true
                showSuccessDialog = true
            }
        }

        launch {
            model.payNowGPTPErrorFlow.collectLatest {
                ToastUtils.showToast(context, it.message)
            }
        }
    }

    // The points type is formatted into the prompt string and passed on as the subtitle.
    val value = context.getString(R.string.enter_s_points, args.pointsType)
    // Maps args onto the overload below: merchantName becomes the title, compCil the earned line
    // and totalBalance the balance.
    PayWithPointsContent(
        isLoading = isLoading.value,
        merchantName = args.merchantName,
        compPci = args.compPci,
        compCil = args.compCil,
        mobile = args.mobile,
        email = args.email,
        amount = amount,
        onAmountChange = { amount = it },
        pointsType = value,
        pointsCode = args.pointsCode,
        totalBalance = args.totalBalance,
        balanceCode = args.balanceCode,
        onCancel = { NavUtils.popBackStackSafely(navController) },
        onNext = {
            if (amount.isNotEmpty() && (amount.toDoubleOrNull() ?: 0.0) > 0){
                // Reached only when amount parses to a number above zero. For example, "12.5"
                // opens the PIN dialog. "", "0" and "abc" show the toast, since "abc" parses to
                // null and falls back to 0.0.
                pinDialog = true
            } else {
                ToastUtils.showToast(context, "Please enter points.")
            }
        },
        onBackPressed = { NavUtils.popBackStackSafely(navController) },
        onUpdateProfileClick = { NavUtils.navigateSafely(navController, R.id.myProfileFragment) }
    )
}

/**
 * Precondition: bitmap.value must be non-null, or the !! throws. success becomes true only when
 * compress reports that the PNG was written, and it decides both the toast and whether the screen
 * pops back.
 */
fun saveImageToGallery(context: android.content.Context, bitmap: MutableState<Bitmap?>, navController: NavController) {
    val image = bitmap.value!!
    var success = false

    // On API 29 and above the image goes through MediaStore under Pictures/NWR. It is marked
    // pending while being written, so other apps do not see a partial file.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = SaveImageUtils.contentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/NWR")
            put(MediaStore.MediaColumns.IS_PENDING, true)
        }

        val uri: Uri? =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // If insert returns null or no stream opens, success stays false and the failure toast
        // shows.
        uri?.let {
            context.contentResolver.openOutputStream(it)?.let { outputStream ->
                try {
                    val written = image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()
                    success = written
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Clearing IS_PENDING publishes the entry. This runs after the write attempt whatever
            // its result.
            values.put(MediaStore.MediaColumns.IS_PENDING, false)
            context.contentResolver.update(it, values, null, null)
        }
    } else {
        // <= Android 9
        val directory = File("${Environment.getExternalStorageDirectory().toString()}${File.separator}NWR")

        // The mkdirs result is not checked. If the directory cannot be made, the FileOutputStream
        // below throws and the catch leaves success false.
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // Millisecond timestamps give each save its own file name, unless two saves fall in the
        // same millisecond.
        val fileName = "${System.currentTimeMillis()}.png"
        val file = File(directory, fileName)

        try {
            val outputStream = FileOutputStream(file)
            val written = image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
            success = written
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only a file that was written is registered with MediaStore by its absolute path, so it
        // shows up in gallery apps.
        if (success) {
            val values = SaveImageUtils.contentValues().apply {
                put(MediaStore.Images.Media.DATA, file.absolutePath)
            }
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    if (success) {
        ToastUtils.showToast(context, context.getString(R.string.image_saved))
        // A saved receipt ends the flow by popping the payment screen.
        NavUtils.popBackStackSafely(navController)
    } else {
        ToastUtils.showToast(context, context.getString(R.string.failed_to_save_image))
    }
}

/**
 * Screen-level overload. It puts the app bar with the back action above the shared card and passes
 * the Scaffold padding down, of which the card uses only the top inset.
 */
@Composable
fun PayWithPointsContent(
    onBackPressed: () -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    onUpdateProfileClick: () -> Unit,
    amount: String,
    onAmountChange: (String) -> Unit,
    isLoading: Boolean,
    merchantName: String,
    compPci: String,
    compCil: String,
    mobile: String,
    email: String,
    pointsType: String,
    pointsCode: String,
    totalBalance: String,
    balanceCode: String,
    context: Context = LocalContext.current
) {
    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.pay_with_points),
                onBackPressed = onBackPressed
            )
        }
    ) {
        PayWithPointsContent(
            isLoading = isLoading,
            title = merchantName,
            infoValue = compCil,
            inputValue = amount,
            onInputChange = onAmountChange,
            subtitle = pointsType,
            pointsValue = totalBalance,
            onSecondaryClick = onCancel,
            onPrimaryClick = onNext,
            onLinkClick = onUpdateProfileClick,
            paddingValues = it
        )
    }
}
