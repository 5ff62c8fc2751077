/*
 * Runs a camera screen that reads QR codes and hands each newly seen code to a clock-in callback,
 * then reacts to the view model's result flows. Each frame, the camera analyzer reports a raw
 * value and a bounding box, which the screen keeps in remembered state along with a scanning flag
 * and the code already clocked in. When the flag turns on, the content waits briefly and then
 * passes the value on. A scan success records the value as clocked in and clears the flag, while
 * errors open a dialog whose dismissal also clears it. A common-config success replaces the whole
 * back stack with the points-payment screen.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController

import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.PayWithPoints
import com.cydera.rwmanila.QRClockInScanner
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.utils.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun BoundingBoxOverlay(rect: Rect?) {
    // A null rect draws nothing, and the box is drawn at the coordinates the analyzer gave, with
    // no scaling to the preview.
    val composeRect = rect?.toComposeRect()
    if (composeRect != null) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRect(
                color = Color.Green,
                topLeft = composeRect.topLeft,
                size = composeRect.size,
                style = Stroke(width = 2.dp.toPx())
            )
        }
    }
}

@Composable
fun QRClockInScannerScreen(
    args: QRClockInScanner,
    navController: NavController,
    mainViewModel: MainViewModel,
    qrClockInScannerViewModel: QRClockInScannerViewModel = hiltViewModel()
) {

    val context = LocalContext.current
    // The holder is taken once from the view model, and its value is read on each composition to
    // decide whether the spinner shows.
    val isLoading = remember { qrClockInScannerViewModel.isLoading }

    // Holds the latest raw QR value from the analyzer, not a message text; it is passed down as
    // the barcode and recorded as the clocked-in code on success.
    val loadingMessage = remember { mutableStateOf<String?>(null) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // True while a newly seen code is waiting to be handed off, and it drives the delayed call in
    // the content.
    val isScanning = remember { mutableStateOf(false) }
    // Code last clocked in; it is not scanned again until a frame without a code is seen.
    val clockedInCode = remember { mutableStateOf<String?>(null) }
    val previewBounds = remember { mutableStateOf<Rect?>(null) }
    val cameraController = remember { LifecycleCameraController(context) }

    //error management
    val showErrorDialog = remember { mutableStateOf(false) }
    // Starts as an empty string, so the blank check below keeps the dialog hidden until an error
    // arrives.
    val errorMessage = remember { mutableStateOf<String?>("") }

    //request permissions
    val hasCameraPermission = ContextCompat.checkSelfPermission(
        context, arrayOf(Manifest.permission.CAMERA)[0]
    ) == PackageManager.PERMISSION_GRANTED
    val cameraPermission = remember { mutableStateOf(hasCameraPermission) }
    // The callback ignores the result map and reads the granted state for the camera again.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        cameraPermission.value = ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    // With the constant key this request runs only on first composition, not on recomposition.
    LaunchedEffect(Unit) {
        requestPermissionLauncher.launch(arrayOf(android.Manifest.permission.CAMERA))
    }

    // Each flow gets its own child coroutine, so all four collect at once while the screen is
    // composed; a single collect would never reach the next one.
    LaunchedEffect(key1 = Unit) {
        launch {
            qrClockInScannerViewModel.commonConfigSuccessFlow.collectLatest { commonConfigsOutput ->
                ToastUtils.showToast(context, context.getString(R.string.load_succes))
                // Null config fields become empty strings below, and popUpTo(0) with inclusive
                // clears every remaining entry, so back does not return to the scanner or earlier
                // screens.
                navController.popBackStack<QRClockInScanner>(inclusive = true)
                navController.navigate(
                    PayWithPoints(
                        merchantName = commonConfigsOutput.merchantName ?: "",
                        compPci = commonConfigsOutput.compPci ?: "",
                        compCil = commonConfigsOutput.compCil ?: "",
                        mobile = commonConfigsOutput.mobile ?: "",
                        email = commonConfigsOutput.email ?: "",
                        pointsType = args.pointsType,
                        pointsCode = args.pointsCode,
                        totalBalance = args.totalBalance,
                        balanceCode = args.balanceCode
                    )
                ) {
                    popUpTo(0) {
                        inclusive = true
                    }
                }

                isScanning.value = false
            }
        }

        launch {
            qrClockInScannerViewModel.commonConfigErrorFlow.collectLatest { apiError ->
                showErrorDialog.value = true
                errorMessage.value = apiError.message
            }
        }

        launch {
            qrClockInScannerViewModel.scanQRClockInSuccessFlow.collectLatest {
                ToastUtils.showToast(
                    context, "Scan complete"
                )
                // For example, after "ABC" succeeds, clockedInCode is "ABC", so further frames
                // showing "ABC" compare equal and do not clock in again. A frame with no code
                // resets it to null, after which "ABC" counts as new.
                clockedInCode.value = loadingMessage.value
                isScanning.value = false
            }
        }

        launch {
            qrClockInScannerViewModel.scanQRClockInErrorFlow.collectLatest { apiError ->
                showErrorDialog.value = true
                // The server-error reason is shown as a local string, and any other reason shows
                // the message from the error.
                errorMessage.value = when (apiError.reasonCode) {
                    "SERVER_ERROR" -> context.getString(R.string.server_error)
                    else -> apiError.message
                }
            }
        }
    }

    //Show dialog for error
    if (showErrorDialog.value && (errorMessage.value?.isNotBlank() == true)) {
        // Dismiss and submit both clear the flag, so the next frame with an unrecorded code can
        // start a new hand-off.
        showCustomAlertDialog(
            message = errorMessage.value!!,
            onDismiss = {
                showErrorDialog.value = false
                errorMessage.value = null
                isScanning.value = false
            },
            onSubmit = {
                showErrorDialog.value = false
                errorMessage.value = null
                isScanning.value = false
            })

    }

    QRClockInScannerScreenContent(onBackPressed = {
        navController.navigateUp()
    }, isLoading = isLoading.value, onCodeDetected = QRClockInScanCallback(isLoading, args, qrClockInScannerViewModel), onBarcodeChange = { message ->
        loadingMessage.value = message
    }, onIsCodeChange = {
        if (!it) clockedInCode.value = null
        isScanning.value = it && loadingMessage.value != clockedInCode.value
    }, onBoundingRectChange = {
        previewBounds.value = it
    }, barcode = loadingMessage.value, lifecycleOwner = lifecycleOwner, isCode = isScanning.value, boundingRect = previewBounds.value, cameraController = cameraController)
}

@Composable
fun QRClockInScannerScreenContent(
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    onCodeDetected: (String) -> Unit,
    onBarcodeChange: (String?) -> Unit,
    onIsCodeChange: (Boolean) -> Unit,
    onBoundingRectChange: (Rect?) -> Unit,
    barcode: String?,
    lifecycleOwner: LifecycleOwner,
    isCode: Boolean,
    boundingRect: Rect?,
    cameraController: LifecycleCameraController
) {
    // The effect starts when isCode turns true and is cancelled if isCode turns false within the
    // delay, so a code seen only briefly is never handed off. Its constant key means it does not
    // restart while isCode stays true, and it uses the barcode as it was when started.
    if (isCode) {
        // Short pause so the detected box is shown before the code is handled
        LaunchedEffect(Unit) {
            delay(100L)
            // A null barcode is passed as an empty string.
            onCodeDetected(barcode ?: "")
        }
        BoundingBoxOverlay(boundingRect)
    }

    Scaffold(topBar = {
        IconButton(onClick = onBackPressed) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The factory runs when the view is created. The analyzer runs on the main executor,
            // so the state writes in its callback happen on the main thread, and binding to the
            // lifecycle owner ties camera start and stop to it.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { viewContext ->
                    val executor = ContextCompat.getMainExecutor(viewContext)
                    cameraController.setImageAnalysisAnalyzer(
                        executor,
                        QRCodeAnalyzer { rawValue, boundingBox ->
                            if (rawValue != null) {
                                // The value and box are set before the flag, so the comparison in
                                // onIsCodeChange uses this frame's value.
                                onBarcodeChange(rawValue)
                                onBoundingRectChange(boundingBox)
                                onIsCodeChange(true)
                            } else {
                                // A frame without a code removes the box and lets the same code
                                // count as new again.
                                onBoundingRectChange(null)
                                onIsCodeChange(false)
                            }
                        }
                    )
                    cameraController.bindToLifecycle(lifecycleOwner)
                    PreviewView(viewContext).apply {
                        controller = cameraController
                    }
                }
            )
            // The spinner is drawn over the preview while the loading value is true.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
