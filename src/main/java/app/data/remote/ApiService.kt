package app.data.remote

typealias ApiService = app.network.APIService
