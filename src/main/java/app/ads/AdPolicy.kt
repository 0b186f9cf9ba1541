package app.ads

/** The ad policy the main ViewModel is given; the ad gate itself is HomeViewModel.scheduleInterstitial. */
class AdPolicy
