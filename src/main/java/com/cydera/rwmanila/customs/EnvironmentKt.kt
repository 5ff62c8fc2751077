package com.cydera.rwmanila.customs
