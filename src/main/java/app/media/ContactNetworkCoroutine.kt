package app.media
