package com.cydera.rwmanila.ui.screens.paywithpoints
