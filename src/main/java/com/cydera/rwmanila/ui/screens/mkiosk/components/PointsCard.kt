package com.cydera.rwmanila.ui.screens.mkiosk.components
