package app.camera

interface ImageTarget
