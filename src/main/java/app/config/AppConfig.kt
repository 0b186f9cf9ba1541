package app.config

/** Build-time app configuration the ViewModels are given; they read nothing from it. */
class AppConfig
