package com.pelnenix.camera.text_recognition.remote
