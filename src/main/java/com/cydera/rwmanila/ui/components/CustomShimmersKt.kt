package com.cydera.rwmanila.ui.components
