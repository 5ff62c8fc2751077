package com.sinch.chat.sdk
