package com.cydera.rwmanila.ui.screens.main.components
