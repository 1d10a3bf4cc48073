package model

/** An image of a chat, as the full-screen image's save step hands it on. */
class ImageItem
