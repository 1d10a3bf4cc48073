package app.module

/**
 * The application module the singleton component keeps; it provides nothing of its own.
 */
class AppModule
